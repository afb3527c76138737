/*
 * Shows a list of matches fetched as JSON from one endpoint and opens a detail screen for a tapped
 * match. onCreate builds the request queue and calls loadMatches, whose GET response is parsed
 * into MatchItem rows and handed to a new MatchAdapter; a swipe refresh makes the same call again.
 * MatchAdapter fills each row through MatchViewHolder.bindMatch. A row tap shows an interstitial
 * and then starts Live_Match_InfoActivity with that row's match ID. Back, from the system key or
 * the on-screen arrow, also waits for an interstitial before finishing. The queue exists from
 * onCreate to onDestroy and must be built before the first loadMatches call.
 */
package com.cysavik.livescore.cup_prediction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_MainActivity extends AppCompatActivity {
    /**
     * Assigned only after the first load has been queued; the response handler never reads it, so
     * that order is harmless.
     */
    public SwipeRefreshLayout swipeRefresh;
    // One request queue serves every load of this screen; onDestroy stops it.
    private RequestQueue requestQueue;

    /**
     * Queues one GET and returns at once; the list is built and shown later, on the main thread,
     * when Volley delivers the response.
     */
    public void loadMatches() {
        // Filled inside the response listener, after this method has returned; because each call
        // starts from a new empty list, a refresh shows only the latest response and never old
        // rows plus new ones.
        ArrayList<MatchItem> matches = new ArrayList<>();
        // The GET is added to the screen's queue on every call, including every swipe refresh.
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, "https://livescore-api.example/app/api/matches.php", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // A missing key or a wrong type anywhere below throws JSONException and skips
                    // the adapter setup, so a partly bad response keeps the previous list on
                    // screen and drops the rows already parsed.
                    JSONArray details = jsonObject.getJSONArray("details");
                    for (int i = 0; i < details.length(); i++) {
                        JSONObject match = details.getJSONObject(i);
                        String matchID = match.getString("matchID");
                        String matchName = match.getString("matchName");
                        String matchDateTime = match.getString("matchDateTime");
                        JSONObject team1 = match.getJSONObject("team1");
                        String teamName = team1.getString("teamName");
                        String teamFlag = team1.getString("teamFlag");
                        JSONObject team2 = match.getJSONObject("team2");
                        String team2Name = team2.getString("teamName");
                        String teamFlag2 = team2.getString("teamFlag");
                        JSONObject images = match.getJSONObject("images");
                        // The four counts are just the lengths of the image arrays, in pro, h2h,
                        // final, pre-lineup order; the URLs are not kept. For example, two
                        // proteamimages entries and no others give the counts 2, 0, 0, 0.
                        matches.add(new MatchItem(matchName, teamName, team2Name, teamFlag, teamFlag2, matchDateTime, matchID, images.getJSONArray("proteamimages").length(), images.getJSONArray("h2hteamimages").length(), images.getJSONArray("finalteamimages").length(), images.getJSONArray("prelineupteamimages").length()));
                    }
                    // The layout manager and adapter are rebuilt on every response, so each load
                    // binds a whole new adapter to the list just parsed.
                    RecyclerView recyclerView = (RecyclerView) Live_MainActivity.this.findViewById(R.id.mainScreenAllMatches);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Live_MainActivity.this.getApplicationContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    MatchAdapter matchAdapter = new MatchAdapter(matches, Live_MainActivity.this.getApplicationContext());
                    recyclerView.setAdapter(matchAdapter);
                    matchAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed request leaves whatever list is already on screen.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        }));
    }

    /**
     * finish runs only inside the ad callback, so the screen stays open until
     * InterstitialAdManager reports onFinished; the default back handling is never called.
     */
    @Override
    public void onBackPressed() {
        // Show an interstitial before leaving the screen
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Live_MainActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.live_predicationslines_activity_main);

        FrameLayout adframe = (FrameLayout) findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAd(Live_MainActivity.this, adframe);
        ((ImageView) findViewById(R.id.imgback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen arrow through the same ad-gated back path as the system back
                // key.
                Live_MainActivity.this.onBackPressed();
            }
        });
        // Must come before loadMatches, which adds its request to this queue right away.
        requestQueue = Volley.newRequestQueue(this);
        loadMatches();
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.MainScreenSwipe);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Live_MainActivity.this.loadMatches();
                // Cleared at once rather than when data arrives, because loadMatches only queues
                // the request and returns.
                Live_MainActivity.this.swipeRefresh.setRefreshing(false);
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

    /**
     * Keeps the list it is given as the same reference, with no copy, and reads rows from it by
     * position; getItemCount follows that list's size.
     */
    public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
        public Context context;
        private List<MatchItem> matches;

        /**
         * Looks up the row's views once, in the constructor, so each bind only sets text, images
         * and visibility.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder {
            private TextView finalCountText;
            private ImageView finalCountDot;
            private TextView h2hTeamsText;
            private RelativeLayout topHalfCount;
            /**
             * The same row view as the inherited itemView; Glide uses it to tie the flag loads to
             * this row.
             */
            private View itemView;
            private TextView matchIdText;
            private TextView matchNameText;
            private TextView matchTimeText;
            private TextView preLineupCountText;
            private ImageView preLineupCountDot;
            private TextView proTeamsText;
            private TextView team1NameText;
            private ImageView team1Image;
            private TextView team2NameText;
            private ImageView team2Image;

            public MatchViewHolder(View view) {
                super(view);
                this.matchNameText = (TextView) view.findViewById(R.id.mainMatchName);
                this.team1NameText = (TextView) view.findViewById(R.id.mainTeam1Name);
                this.team2NameText = (TextView) view.findViewById(R.id.mainTeam2Name);
                this.team1Image = (ImageView) view.findViewById(R.id.mainTeam1Image);
                this.team2Image = (ImageView) view.findViewById(R.id.mainTeam2Image);
                this.matchTimeText = (TextView) view.findViewById(R.id.mainMatchTime);
                this.matchIdText = (TextView) view.findViewById(R.id.mainMatchID);
                this.proTeamsText = (TextView) view.findViewById(R.id.mainTeamHighlightRight);
                this.h2hTeamsText = (TextView) view.findViewById(R.id.mainTeamHighlightLeft);
                this.preLineupCountText = (TextView) view.findViewById(R.id.mainPreLineUpTeamCount);
                this.finalCountText = (TextView) view.findViewById(R.id.mainFinalTeamCount);
                this.finalCountDot = (ImageView) view.findViewById(R.id.mainFinalTeamCountDot);
                this.preLineupCountDot = (ImageView) view.findViewById(R.id.mainPreLineUpTeamCountDot);
                this.topHalfCount = (RelativeLayout) view.findViewById(R.id.mainTopHalfCount);
                this.itemView = view;
            }

            /**
             * Every view is set on every call, including the GONE branches, because recycled rows
             * would otherwise keep the text and visibility of the match they showed before.
             */
            public void bindMatch(String matchId, String matchName, String team1Name, String team2Name, String team1Flag, String team2Flag, String dateTime, int proCount, int h2hCount, int finalCount, int preLineupCount) {
                this.matchNameText.setText(matchName);
                this.team1NameText.setText(team1Name);
                this.team2NameText.setText(team2Name);
                this.matchTimeText.setText(dateTime);
                this.matchIdText.setText(matchId);
                // Loading into a reused ImageView replaces that view's earlier Glide request, so a
                // recycled row does not end up with the previous match's flag.
                Glide.with(this.itemView).load(team1Flag).into(this.team1Image);
                Glide.with(this.itemView).load(team2Flag).into(this.team2Image);
                // Each count picks its label: 1 gives "1 Pro Team", 3 gives "3 Pro Teams", and 0
                // hides the label.
                if (proCount > 0) {
                    this.proTeamsText.setVisibility(View.VISIBLE);
                    if (proCount > 1) {
                        this.proTeamsText.setText(String.valueOf(proCount) + " Pro Teams");
                    } else {
                        this.proTeamsText.setText(String.valueOf(proCount) + " Pro Team");
                    }
                } else {
                    this.proTeamsText.setVisibility(View.GONE);
                }
                if (h2hCount > 0) {
                    this.h2hTeamsText.setVisibility(View.VISIBLE);
                    if (h2hCount > 1) {
                        this.h2hTeamsText.setText(String.valueOf(h2hCount) + " H2H/SL Teams");
                    } else {
                        this.h2hTeamsText.setText(String.valueOf(h2hCount) + " H2H/SL Team");
                    }
                } else {
                    this.h2hTeamsText.setVisibility(View.GONE);
                }
                // The final and pre-lineup counts also toggle a dot image, and the check below
                // reads those dots.
                if (finalCount > 0) {
                    this.finalCountText.setVisibility(View.VISIBLE);
                    this.finalCountDot.setVisibility(View.VISIBLE);
                    if (finalCount > 1) {
                        this.finalCountText.setText(String.valueOf(finalCount) + " Final Teams");
                    } else {
                        this.finalCountText.setText(String.valueOf(finalCount) + " Final Team");
                    }
                } else {
                    this.finalCountText.setVisibility(View.GONE);
                    this.finalCountDot.setVisibility(View.GONE);
                }
                if (preLineupCount > 0) {
                    this.preLineupCountText.setVisibility(View.VISIBLE);
                    this.preLineupCountDot.setVisibility(View.VISIBLE);
                    if (preLineupCount > 1) {
                        this.preLineupCountText.setText(String.valueOf(preLineupCount) + " Pre-Lineup Teams");
                    } else {
                        this.preLineupCountText.setText(String.valueOf(preLineupCount) + " Pre-Lineup Team");
                    }
                } else {
                    this.preLineupCountText.setVisibility(View.GONE);
                    this.preLineupCountDot.setVisibility(View.GONE);
                }
                // Hide the count row when neither pre-lineup nor final teams are shown
                if (this.preLineupCountDot.getVisibility() == View.GONE && this.finalCountDot.getVisibility() == View.GONE) {
                    this.topHalfCount.setVisibility(View.GONE);
                } else {
                    this.topHalfCount.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * The context is stored here, but rows inflate and launch activities from the parent
         * view's context instead.
         */
        public MatchAdapter(List<MatchItem> list, Context context) {
            this.matches = list;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(MatchViewHolder matchViewHolder, int position) {
            // All eleven arguments come from the same MatchItem, the one at this position.
            matchViewHolder.bindMatch(this.matches.get(position).getMatchId(), this.matches.get(position).getMatchName(), this.matches.get(position).getTeam1Name(), this.matches.get(position).getTeam2Name(), this.matches.get(position).getTeam1Flag(), this.matches.get(position).getTeam2Flag(), this.matches.get(position).getDateTime(), this.matches.get(position).getProCount(), this.matches.get(position).getH2hCount(), this.matches.get(position).getFinalCount(), this.matches.get(position).getPreLineupCount());
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_predicationslines_all_matches_row, viewGroup, false);
            // The listener is set once per created row, not on each bind, so it has no position;
            // it reads the match ID back from the row's mainMatchID text, which bindMatch rewrites
            // on every bind.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the row's context, taken from the parent RecyclerView when
                    // the row was inflated, to be an Activity.
                    InterstitialAdManager.getInstance().loadAndShowAd((Activity) v.getContext(), new InterstitialAdManager.AdCallback() {
                        @Override
                        public void onFinished() {
                            // Read only when the ad finishes, so it is the ID bound to this row at
                            // that moment.
                            String matchId = ((TextView) row.findViewById(R.id.mainMatchID)).getText().toString();
                            Intent intent = new Intent(v.getContext(), Live_Match_InfoActivity.class);
                            intent.putExtra("match_id", matchId);
                            v.getContext().startActivity(intent);
                        }
                    });
                }
            });
            return new MatchViewHolder(row);
        }

        @Override
        public int getItemCount() {
            // Zero when the response had an empty details array, which leaves the list blank.
            return this.matches.size();
        }
    }
}
