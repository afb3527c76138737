/*
 * Shared JUnit base run under Robolectric. Before each test it copies the data file to a fresh
 * temp file and starts BackendServer on that copy, so a test can rewrite the copy to change what
 * the app receives. After each test it stops the server, deletes the copy and tears down Glide.
 * Its static helpers poll in real time while running the main looper, because the app's answers
 * arrive asynchronously.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in serves a copy of its data file on this machine
 * (the app's hosts point here by the build's settings) and ads answer no fill.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The current test's copy of the data file; subclasses edit it to change the server's answers.
     */
    protected File data;
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // A new temp file per test keeps one test's edits out of the next.
        data = File.createTempFile("backend", ".json");
        // REPLACE_EXISTING is needed because createTempFile has already created the empty target.
        Files.copy(new File("stubs/backend/data.json").toPath(), data.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = new BackendServer(data).start();
        // Fill is global state that a test may switch on, so it is reset here before every test.
        MobileAds.setFill(false);
    }

    @After
    public void stopServer() {
        server.stop();
        data.delete();
        // Glide.tearDown drops Glide's singleton so the next test loads its images afresh.
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before the check runs pending work even when the condition already holds. On
            // a miss it asserts the deadline, then sleeps 20 ms of real time so background work
            // can progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the activity is finishing. */
    protected static void waitForFinish(Activity activity) throws InterruptedException {
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return activity.isFinishing();
            }
        });
    }

    /** Runs the main looper until the activity starts a screen, and returns that intent. */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        // The one-element array lets the anonymous supplier store the intent.
        // getNextStartedActivity removes the intent from the shadow's queue, so it has to be kept,
        // not read twice.
        Intent[] next = {null};
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
            }
        });
        return next[0];
    }

    /** Pulls a list to refresh, as the user does: the layout keeps its listener private. */
    protected static void pull(SwipeRefreshLayout refresh) throws Exception {
        refresh.setRefreshing(true);
        // mListener is SwipeRefreshLayout's private field; setRefreshing(true) alone does not call
        // the listener, so it is invoked by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
