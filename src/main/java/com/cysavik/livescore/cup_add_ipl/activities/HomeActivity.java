/*
 * Opens with a match id in its intent and shows the match name and type from the intent's extras.
 * It then fetches the whole LiveLine list and keeps only the entries whose id equals that id. The
 * kept matches go into the list drawn by the shared MatchAdapter from LiveMatchesFragment, and the
 * header text is taken from a kept match's live score JSON, parsed with Gson. A progress dialog
 * covers the load, and back goes through the interstitial ad manager before the screen closes.
 */
package com.cysavik.livescore.cup_add_ipl.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_add_ipl.fragments.LiveMatchesFragment;
import com.cysavik.livescore.cup_add_ipl.utility.BaseActivity;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;

import java.util.ArrayList;

import app.config.ApiUrls;
import model.Match;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One match of the LiveLine list, the one with the MatchId extra: the Match extra as title, the
 * MatchType and MatchT extras, the live header, and the match's row with scores, overs and rates,
 * or its result.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Shared by reference with the adapter; loadMatch adds to it and then notifies the adapter.
     */
    public ArrayList<Match> matches = new ArrayList<>();
    public LiveMatchesFragment.MatchAdapter adapter;
    public TextView headerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_add_activity_home);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.txtMatch)).setText(getIntent().getStringExtra("Match"));
        ((TextView) findViewById(R.id.txtType)).setText(getIntent().getStringExtra("MatchType") + " " + getIntent().getStringExtra("MatchT"));
        headerText = (TextView) findViewById(R.id.txtHeader);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached before the request starts, so the list is on screen empty and fills when the
        // callback notifies the adapter.
        adapter = new LiveMatchesFragment.MatchAdapter(this, matches, ApiUrls.BASE_URL);
        recyclerView.setAdapter(adapter);
        loadMatch(getIntent().getStringExtra("MatchId"));
    }

    /**
     * Loads the LiveLine list and shows the match with this id; its header when the backend sends
     * the match's live score JSON with a live score (a match not yet finished).
     */
    private void loadMatch(final String matchId) {
        showProgressDialog("Please Wait...");
        getApiService(ApiUrls.BASE_URL).getLiveLine().enqueue(new Callback<ArrayList<Match>>() {
            @Override
            public void onResponse(Call<ArrayList<Match>> call, Response<ArrayList<Match>> response) {
                // Dismissed before the status check, so the dialog closes on error responses as
                // well as on success.
                dismissProgressDialog();
                if (!response.isSuccessful()) {
                    return;
                }
                // Every entry is checked, so if several entries share the id all of them are
                // shown, and the header ends up with the last one that has a live score.
                for (Match match : response.body()) {
                    if (match.getMatchId().equals(matchId)) {
                        matches.add(match);
                        // Gson returns null for a null or empty JSON string, and the check below
                        // treats that as having no header.
                        livemodel.LiveScoreWrapper liveWrapper = new com.google.gson.Gson().fromJson(match.getLiveScoreJson(), livemodel.LiveScoreWrapper.class);
                        if (liveWrapper != null && liveWrapper.getLiveScore() != null) {
                            headerText.setText(liveWrapper.getLiveScore().getHeader());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ArrayList<Match>> call, Throwable t) {
                // On failure the list stays empty and the header unchanged; no message is shown.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only once the ad manager calls onFinished.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }
}
