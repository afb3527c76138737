/*
 * Launches the app and inspects its first real screen. LauncherTest.startFromLauncher yields the
 * home activity, and waitFor from AppTest polls until the score list shows rows. Only then is the
 * decor view walked for text and drawn to a bitmap, so the printout and the screenshot show the
 * same settled screen.
 */
package com.cysavik.livescore;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn test -Dtest=StartApp; not part of the test run): serves the backend
 * stand-in, starts the app from its launcher in Robolectric, follows it to the home screen,
 * prints the texts that screen shows and writes target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Live_HomeActivity home = LauncherTest.startFromLauncher();
        RecyclerView cards = home.findViewById(R.id.homeScoreRecyclerView);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Both checks are needed: the adapter can hold items before layout has created any
                // child views, and those child rows are what print and the screenshot capture.
                return cards.getAdapter().getItemCount() > 0 && cards.getChildCount() > 0;
            }
        });
        // The real sleep lets work on other threads finish; idle then runs whatever those threads
        // posted to the main looper, since queued main-looper tasks only run here when the looper
        // is idled.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        View root = home.getWindow().getDecorView();
        System.out.println("== " + home.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first; returning at a view that is not shown skips its whole subtree,
     * and empty texts are left out.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
