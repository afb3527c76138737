/*
 * Shows one match's details, fetched by ID, and opens that match's team image lists. onCreate
 * reads match_id from the launching Intent, hides the four team cards and the schedule box, wires
 * their click handlers, builds the request queue and calls loadMatchInfo; a swipe refresh calls it
 * again. The response fills the header line and shows a card, with a count label, only when its
 * image array is not empty. The schedule box appears only when the schedule text is not blank.
 * Tapping a card shows an interstitial and then opens Live_InfoActivity with the match ID and a
 * team_type of pro, h2h, final or prelineup, and back also waits for an interstitial before
 * finishing.
 */
package com.cysavik.livescore.cup_prediction;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_Match_InfoActivity extends AppCompatActivity {
    private boolean pending;
    /**
     * Looked up once in onCreate and read by the response handler, so loadMatchInfo must not run
     * before onCreate has assigned them.
     */
    public CardView proTeamCard, h2hTeamCard, finalTeamCard, prelineupTeamCard, scheduleBox;
    /**
     * Taken from the match_id Intent extra and null when that extra is absent; it is sent to the
     * server and passed on to Live_InfoActivity.
     */
    public String matchId;
    // One request queue serves every load of this screen; onDestroy stops it.
    private RequestQueue requestQueue;

    /**
     * Queues one GET for this match and returns; the views change later, when the response arrives
     * on the main thread. The ID is joined into the query as it is, so a null ID becomes the text
     * null in the URL.
     */
    public void loadMatchInfo() {
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, "https://livescore-api.example/app/api/matches.php?id=" + this.matchId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONArray details = jsonObject.getJSONArray("details");
                    // Every entry writes to the same views, so when details has several entries
                    // the last one decides what is shown; an empty array leaves the screen as it
                    // was.
                    for (int i = 0; i < details.length(); i++) {
                        JSONObject match = details.getJSONObject(i);
                        // The result is not kept, yet the call still requires matchName: if the
                        // key is missing it throws and stops the update.
                        match.getString("matchName");
                        String matchDateTime = match.getString("matchDateTime");
                        String schedule = match.getString("schedule");
                        String teamName = match.getJSONObject("team1").getString("teamName");
                        String team2Name = match.getJSONObject("team2").getString("teamName");
                        JSONObject images = match.getJSONObject("images");
                        // Only the lengths of these four arrays are used on this screen.
                        JSONArray proImages = images.getJSONArray("proteamimages");
                        JSONArray h2hImages = images.getJSONArray("h2hteamimages");
                        JSONArray finalImages = images.getJSONArray("finalteamimages");
                        JSONArray prelineupImages = images.getJSONArray("prelineupteamimages");
                        ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoTeamsVs)).setText(teamName.trim() + " vs " + team2Name.trim());
                        ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoDateTime)).setText(matchDateTime);
                        // A card is shown with a count, for example 3 images give "3 Teams" and 1
                        // gives "1 Team", or hidden when its array is empty, so a refresh can also
                        // hide a card shown before.
                        if (proImages.length() > 0) {
                            Live_Match_InfoActivity.this.proTeamCard.setVisibility(View.VISIBLE);
                            if (proImages.length() > 1) {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoProTeamCount)).setText(proImages.length() + " Teams");
                            } else {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoProTeamCount)).setText(proImages.length() + " Team");
                            }
                        } else {
                            Live_Match_InfoActivity.this.proTeamCard.setVisibility(View.GONE);
                        }
                        if (h2hImages.length() > 0) {
                            Live_Match_InfoActivity.this.h2hTeamCard.setVisibility(View.VISIBLE);
                            if (h2hImages.length() > 1) {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoH2hTeamCount)).setText(h2hImages.length() + " Teams");
                            } else {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoH2hTeamCount)).setText(h2hImages.length() + " Team");
                            }
                        } else {
                            Live_Match_InfoActivity.this.h2hTeamCard.setVisibility(View.GONE);
                        }
                        if (finalImages.length() > 0) {
                            Live_Match_InfoActivity.this.finalTeamCard.setVisibility(View.VISIBLE);
                            if (finalImages.length() > 1) {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoFinalTeamCount)).setText(finalImages.length() + " Teams");
                            } else {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoFinalTeamCount)).setText(finalImages.length() + " Team");
                            }
                        } else {
                            Live_Match_InfoActivity.this.finalTeamCard.setVisibility(View.GONE);
                        }
                        if (prelineupImages.length() > 0) {
                            Live_Match_InfoActivity.this.prelineupTeamCard.setVisibility(View.VISIBLE);
                            if (prelineupImages.length() > 1) {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoprelineupTeamCount)).setText(prelineupImages.length() + " Teams");
                            } else {
                                ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoprelineupTeamCount)).setText(prelineupImages.length() + " Team");
                            }
                        } else {
                            Live_Match_InfoActivity.this.prelineupTeamCard.setVisibility(View.GONE);
                        }
                        // A schedule that is only whitespace counts as empty and hides the box.
                        // Otherwise it is parsed as HTML, with FROM_HTML_MODE_COMPACT on API 24
                        // and above and the one-argument fromHtml below that.
                        if (schedule.trim().equals("")) {
                            Live_Match_InfoActivity.this.scheduleBox.setVisibility(View.GONE);
                        } else {
                            Live_Match_InfoActivity.this.scheduleBox.setVisibility(View.VISIBLE);
                            ((TextView) Live_Match_InfoActivity.this.findViewById(R.id.matchInfoScheduleText)).setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(schedule, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(schedule));
                        }
                    }
                } catch (JSONException e) {
                    // Processing stops at the bad entry, but views already updated by the earlier
                    // steps keep their new values.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed request leaves the screen as it was.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }));
    }

    /**
     * finish runs only in the ad callback, so the screen stays open until onFinished is called.
     */
    @Override
    public void onBackPressed() {
        // Show an interstitial before leaving the screen
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Live_Match_InfoActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.live_predicationslines_activity_match_info);

        FrameLayout adframe = (FrameLayout) findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAdAlways(this, adframe);
        this.matchId = getIntent().getStringExtra("match_id");
        this.proTeamCard = (CardView) findViewById(R.id.matchInfoGetProTeam);
        this.h2hTeamCard = (CardView) findViewById(R.id.matchInfoGetH2hTeam);
        this.finalTeamCard = (CardView) findViewById(R.id.matchInfoGetFinalTeam);
        this.prelineupTeamCard = (CardView) findViewById(R.id.matchInfoGetprelineupTeam);
        this.scheduleBox = (CardView) findViewById(R.id.matchInfoScheduleBox);
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen arrow through the same ad-gated back path as the system key.
                Live_Match_InfoActivity.this.onBackPressed();
            }
        });
        // Every card and the schedule box start hidden, so nothing shows until a response decides
        // which ones apply.
        this.proTeamCard.setVisibility(View.GONE);
        this.h2hTeamCard.setVisibility(View.GONE);
        this.finalTeamCard.setVisibility(View.GONE);
        this.prelineupTeamCard.setVisibility(View.GONE);
        this.scheduleBox.setVisibility(View.GONE);
        this.pending = false;
        // Each card click shows an interstitial and only then starts Live_InfoActivity; the four
        // handlers differ only in their team_type extra.
        this.proTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().loadAndShowAd(Live_Match_InfoActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(view.getContext(), Live_InfoActivity.class);
                        // Read when the ad finishes, from the field set near the top of onCreate.
                        intent.putExtra("match_id", Live_Match_InfoActivity.this.matchId);
                        intent.putExtra("team_type", "pro");
                        view.getContext().startActivity(intent);
                    }
                });
            }
        });
        this.h2hTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().loadAndShowAd(Live_Match_InfoActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(view.getContext(), Live_InfoActivity.class);
                        intent.putExtra("match_id", Live_Match_InfoActivity.this.matchId);
                        intent.putExtra("team_type", "h2h");
                        view.getContext().startActivity(intent);
                    }
                });
            }
        });
        this.finalTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().loadAndShowAd(Live_Match_InfoActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(view.getContext(), Live_InfoActivity.class);
                        intent.putExtra("match_id", Live_Match_InfoActivity.this.matchId);
                        intent.putExtra("team_type", "final");
                        view.getContext().startActivity(intent);
                    }
                });
            }
        });
        this.prelineupTeamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().loadAndShowAd(Live_Match_InfoActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(view.getContext(), Live_InfoActivity.class);
                        intent.putExtra("match_id", Live_Match_InfoActivity.this.matchId);
                        intent.putExtra("team_type", "prelineup");
                        view.getContext().startActivity(intent);
                    }
                });
            }
        });
        // Built only after the card fields are assigned, which the response handler needs, and
        // before the first loadMatchInfo call, which adds its request to this queue right away.
        requestQueue = Volley.newRequestQueue(this);
        loadMatchInfo();
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.matchInfoSwipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Live_Match_InfoActivity.this.loadMatchInfo();
                // Cleared at once, because loadMatchInfo only queues the request and does not wait
                // for it.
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
