/*
 * Shows details for one match. onCreate reads the match id and a team type from the launching
 * intent, reveals the header for that type, hides the about card, creates the request queue and
 * calls loadTeamInfo. loadTeamInfo sends a GET for that match and, when the JSON arrives, fills
 * the teams line, the date, the image list and the about card from the fields the team type
 * selects. Pull-to-refresh calls loadTeamInfo again on the same queue, and onDestroy stops that
 * queue. The system back key waits for the interstitial ad manager before finishing, while the
 * on-screen back image finishes at once.
 */
package com.cysavik.livescore.cup_prediction;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_InfoActivity extends AppCompatActivity {

    /**
     * Set once in onCreate from the match_id extra and read by every loadTeamInfo call.
     */
    private String matchId;
    /**
     * Set from the team_type extra. The values pro, h2h, final and prelineup each pick a header,
     * an about field and an image array, and any other value picks none of them.
     */
    public String teamType;
    // One request queue serves every load of this screen; onDestroy stops it.
    private RequestQueue requestQueue;

    /**
     * Only enqueues the request and returns at once; the views change later, in the response
     * callback. requestQueue must already exist, which is why onCreate creates it before the first
     * call.
     */
    public void loadTeamInfo(){

        // matchId is appended as is, so a null id sends the text "null". Each call uses the
        // screen's request queue.
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, "https://cricket-backend.example/app/api/matches.php?id=" + matchId,
                null, new Response.Listener<JSONObject>(){
            @Override
            public void onResponse(JSONObject response) {
                // Volley delivers this callback on the main thread by default, so views can be
                // updated directly. Any missing key or wrong type throws JSONException, which
                // stops processing at that point and leaves the views as they were already set.
                try {
                    JSONArray details = response.getJSONArray("details");
                    // Every entry in details writes to the same views, so when there are several
                    // entries the later ones overwrite the earlier ones.
                    for(int i = 0; i < details.length(); i++)
                    {
                        JSONObject match = details.getJSONObject(i);

                        match.getString("matchName");
                        String matchDateTime = match.getString("matchDateTime");
                        JSONObject team1Object = match.getJSONObject("team1");
                        String team1 = team1Object.getString("teamName");
                        JSONObject team2Object = match.getJSONObject("team2");
                        String team2 = team2Object.getString("teamName");
                        // All four image arrays are read before the type is checked, so a match
                        // missing any one of them fails with JSONException even when a different
                        // type is selected.
                        JSONObject images = match.getJSONObject("images");
                        JSONArray proImages = images.getJSONArray("proteamimages");
                        JSONArray h2hImages = images.getJSONArray("h2hteamimages");
                        JSONArray finalImages = images.getJSONArray("finalteamimages");
                        JSONArray prelineupImages = images.getJSONArray("prelineupteamimages");

                        ((TextView)findViewById(R.id.matchInfoTeamsVs)).setText(team1.trim() + " vs " + team2.trim());
                        ((TextView)findViewById(R.id.matchInfoDateTime)).setText(matchDateTime);

                        // Rebuilt on every load. Each URL gets a 1-based position label, so three
                        // URLs become items labelled 1, 2 and 3.
                        ArrayList<TeamImageItem> teamImages = new ArrayList<>();

                        // Stays empty when teamType matches no branch, which later hides the about
                        // card and leaves the image list empty.
                        String aboutTeam = "";

                        // Headers are only ever made visible here and in onCreate, never hidden,
                        // so a header that has been shown stays shown.
                        if(teamType.equals("pro"))
                        {
                            ((LinearLayout)findViewById(R.id.teamInfoHeaderPro)).setVisibility(View.VISIBLE);
                            aboutTeam = match.getString("proTeamAbout");

                            for (int j = 0; j < proImages.length(); j++)
                            {
                                String url = proImages.getString(j);
                                teamImages.add(new TeamImageItem(url, String.valueOf(j + 1)));
                            }
                        }
                        else if (teamType.equals("h2h"))
                        {
                            ((LinearLayout)findViewById(R.id.teamInfoHeaderH2h)).setVisibility(View.VISIBLE);
                            aboutTeam = match.getString("h2hTeamAbout");

                            for (int j = 0; j < h2hImages.length(); j++)
                            {
                                String url = h2hImages.getString(j);
                                teamImages.add(new TeamImageItem(url, String.valueOf(j + 1)));
                            }
                        }
                        else if (teamType.equals("final"))
                        {
                            ((LinearLayout)findViewById(R.id.teamInfoHeaderFinal)).setVisibility(View.VISIBLE);
                            aboutTeam = match.getString("finalTeamAbout");

                            for (int j = 0; j < finalImages.length(); j++)
                            {
                                String url = finalImages.getString(j);
                                teamImages.add(new TeamImageItem(url, String.valueOf(j + 1)));
                            }
                        }
                        else if (teamType.equals("prelineup"))
                        {
                            ((LinearLayout)findViewById(R.id.teamInfoHeaderPrelineup)).setVisibility(View.VISIBLE);
                            aboutTeam = match.getString("prelineupTeamAbout");

                            for (int j = 0; j < prelineupImages.length(); j++)
                            {
                                String url = prelineupImages.getString(j);
                                teamImages.add(new TeamImageItem(url, String.valueOf(j + 1)));
                            }
                        }

                        // A new layout manager and a new adapter replace the old ones on each
                        // load, rather than the existing adapter's list being updated.
                        RecyclerView teamImagesRecyclerView = (RecyclerView)findViewById(R.id.teamImagesRecyclerView);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(Live_InfoActivity.this.getApplicationContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        teamImagesRecyclerView.setLayoutManager(layoutManager);

                        TeamImageAdapter adapter = new TeamImageAdapter(teamImages, Live_InfoActivity.this.getApplicationContext());
                        teamImagesRecyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // Blank or whitespace-only text hides the card. Otherwise it
                        // is shown as HTML, using the compact mode on API 24 and later and the
                        // one-argument form below that.
                        if (aboutTeam.trim().equals("") == true) {
                            ((CardView)findViewById(R.id.matchInfoAboutBox)).setVisibility(View.GONE);
                        } else {
                            ((CardView)findViewById(R.id.matchInfoAboutBox)).setVisibility(View.VISIBLE);
                            ((TextView)findViewById(R.id.matchInfoAboutText)).setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(aboutTeam, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(aboutTeam));
                        }
                    }
                } catch (JSONException e) {
                    // Errors are only printed; the screen keeps whatever it showed before.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // request errors are ignored
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the ad manager calls onFinished; if that callback never
        // runs, the back key leaves the screen open.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        setContentView(R.layout.live_predicationslines_activity_team_info);
        FrameLayout frameLayout = (FrameLayout)findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAd(this, frameLayout);

        Intent intent = getIntent();
        // Both extras must be present: teamType.equals below throws NullPointerException if
        // team_type is missing, while a missing match_id does not fail here.
        matchId = intent.getStringExtra("match_id");
        teamType = intent.getStringExtra("team_type");

        ImageView backBtn = (ImageView)findViewById(R.id.back_btn);

        // This back image finishes immediately and does not go through the interstitial ad that
        // the system back key shows.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shown before any data arrives, so the header for the chosen type appears at once;
        // loadTeamInfo sets the same header again on each response.
        if(teamType.equals("pro"))
        {
            ((LinearLayout)findViewById(R.id.teamInfoHeaderPro)).setVisibility(View.VISIBLE);
        }
        else if (teamType.equals("h2h"))
        {
            ((LinearLayout)findViewById(R.id.teamInfoHeaderH2h)).setVisibility(View.VISIBLE);
        }
        else if(teamType.equals("final"))
        {
            ((LinearLayout)findViewById(R.id.teamInfoHeaderFinal)).setVisibility(View.VISIBLE);
        }
        else if (teamType.equals("prelineup"))
        {
            ((LinearLayout)findViewById(R.id.teamInfoHeaderPrelineup)).setVisibility(View.VISIBLE);
        }

        ((CardView)findViewById(R.id.matchInfoAboutBox)).setVisibility(View.GONE);

        // Must come before loadTeamInfo, which adds its request to this queue.
        requestQueue = Volley.newRequestQueue(this);
        loadTeamInfo();

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.teamInfoSwipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTeamInfo();
                // Clears the spinner right after the request is queued, so it stops before the
                // response has arrived rather than when the views update.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Stops the screen's request queue and its dispatcher threads.
     */
    @Override
    public void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
}
