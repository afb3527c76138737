/*
 * Shows the live match list and refreshes it about once a second while the screen is in the
 * foreground. onCreate records the instance in the static field running, builds the list and
 * starts a single-thread scheduler that runs MatchPollTask. Each run calls pollMatches, which
 * reaches the instance through running and enqueues a getLiveLine request; its callback replaces
 * the list and stops the refresh spinner. Swipe-to-refresh takes the same path through
 * RefreshListener. Polling stops in onPause and onStop and restarts in onResume, and tapping a
 * match opens MultiHomeActivity with its id.
 */
package com.cysavik.livescore.cup_add_ipl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_add_ipl.fragments.LiveMatchesFragment.MatchAdapter;
import com.cysavik.livescore.cup_add_ipl.utility.BaseActivity;
import com.cysavik.livescore.cup_add_ipl.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.config.ApiUrls;
import model.Match;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultipleMatchActivity extends BaseActivity {

    /**
     * Shared with the adapter by reference: loadMatches clears and refills this same list rather
     * than replacing it, so the adapter keeps seeing it.
     */
    public ArrayList<Match> matches;
    public MatchAdapter adapter;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeRefresh;
    private ScheduledFuture<?> refreshTask;
    /**
     * Non-null exactly while polling runs; startPolling and stopPolling use it as the on/off flag.
     */
    private ScheduledExecutorService executor;
    /** The screen on show, set in onCreate and cleared in onDestroy; the static loads reach it here. */
    private static volatile MultipleMatchActivity running;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_add_activity_multiple_match);
        running = this;
        showProgressDialog("Please Wait...");

        setupViews();
        startPolling();
        // The dialog is dismissed right after polling is scheduled, before any response can
        // arrive.
        dismissProgressDialog();
    }

    @Override
    public void onPause() {
        stopPolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        // onCreate has already started polling, so on the first resume the executor is non-null
        // and no second scheduler is made.
        startPolling();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (running == this) {
            running = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after onPause has already stopped polling; executor is then null and this call does
        // nothing.
        stopPolling();
    }

    private void startPolling() {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                // Initial delay 0 and period 1 second: the first load starts at once, then one
                // more every second. Each run only enqueues a request, so requests can overlap
                // when one takes longer than a second.
                refreshTask = executor.scheduleAtFixedRate(MatchPollTask.INSTANCE, 0L, 1L, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPolling() {
        if (executor != null) {
            // cancel(true) interrupts a run in progress and shutdownNow stops the executor;
            // clearing the field lets the next startPolling build a new one.
            refreshTask.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }

    // Run every second by MatchPollTask, on the poll thread: loads the match list into the running
    // screen, if there is one.
    public static void pollMatches() {
        MultipleMatchActivity activity = running;
        if (activity != null) {
            activity.loadMatches();
        }
    }

    // Called on swipe-to-refresh: loads the match list into the running screen like a poll.
    public static void refreshMatches() {
        pollMatches();
    }

    /** Replaces matches with the LiveLine list and ends the refresh spinner. */
    private void loadMatches() {
        getApiService(ApiUrls.BASE_URL).getLiveLine().enqueue(new Callback<ArrayList<Match>>() {
            @Override
            public void onResponse(Call<ArrayList<Match>> call, Response<ArrayList<Match>> response) {
                swipeRefresh.setRefreshing(false);
                if (response.isSuccessful()) {
                    matches.clear();
                    matches.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Match>> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void setupViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        matches = new ArrayList<>();
        adapter = new MatchAdapter(this, matches, ApiUrls.BASE_URL);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Intent myIntent = new Intent(MultipleMatchActivity.this, MultiHomeActivity.class);
                myIntent.putExtra("MatchId", matches.get(position).getMatchId()+"");

                startActivity(myIntent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(RefreshListener.INSTANCE);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

}
