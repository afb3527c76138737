/*
 * Shows the live matches returned by a POST to the highlights endpoint in a pull-to-refresh list,
 * with a native ad on screen and an interstitial ad shown before leaving or opening a match.
 * onCreate checks the network, reads a stored key from shared preferences, builds the spinner and
 * views, then calls loadScores with "0" for the first load; each swipe calls it again with "1".
 * Every successful answer fills the shared scores list and binds a new ScoreAdapter over it.
 * Tapping a row hands the match id and a derived scorecard id to the details screen through static
 * AppConstants fields. formatTimestamp and getDaySuffix turn each entry's timestamp in seconds
 * into the date text shown for it.
 */
package com.cysavik.livescore.cup_activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.bumptech.glide.util.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;
import com.cysavik.livescore.cup_adapter.ScoreAdapter;
import com.cysavik.livescore.cup_model.HomeLiveScore;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.config.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_LiveScoreActivity extends AppCompatActivity {

    /**
     * Created only in the network branch of onCreate, and loadScores uses it unguarded, so
     * loadScores must not run before that branch.
     */
    private KProgressHUD loadingDialog;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    // View Components
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView scoreRecyclerView;
    private TextView noMatchText;

    // Arrays
    private List<Object> scores;

    // Custom Objects
    private ScoreAdapter scoreAdapter;

    // Requests Queue
    private RequestQueue requestQueue;

    // Strings
    private String pointTableKey;

    @Override
    public void onBackPressed() {
        // The screen is closed from the callback given to the ad manager, not at the moment back
        // is pressed.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Live_LiveScoreActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_live_score);
        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);
        // Requested before the network check, so the ad load is attempted even when the
        // no-connection dialog follows.
        NativeAdLoader.getInstance().loadNativeAdForLiveScore(Live_LiveScoreActivity.this, frameLayout);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Built before the network check; only loadScores sends requests through it.
        requestQueue = Volley.newRequestQueue(this);
        if (NetworkUtil.isNetworkAvailable(this)) {
            prefs = getSharedPreferences("com.cysavik.livescore", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            // When no key has been stored, the four-letter string "null" is sent as the key, not a
            // Java null.
            pointTableKey = prefs.getString("point_table_key", "null");
            loadingDialog = KProgressHUD.create(this);
            loadingDialog.setBackgroundColor(getResources().getColor(R.color.black));
            loadingDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            // The user may dismiss the spinner while the request is still in flight; the answer is
            // still handled when it arrives.
            loadingDialog.setCancellable(true);
            loadingDialog.setAnimationSpeed(2);
            loadingDialog.setDimAmount(0.5f);
            refreshLayout = findViewById(R.id.pullToRefresh);
            scoreRecyclerView = findViewById(R.id.homeScoreRecyclerView);
            noMatchText = findViewById(R.id.noLiveMatch);
            // Must exist before the first loadScores, which clears it straight away.
            scores = new ArrayList<>();
            loadScores(pointTableKey, "0");
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // "1" keeps the centred spinner hidden, since the swipe layout already shows
                    // its own refresh indicator; every response path stops that indicator.
                    loadScores(pointTableKey, "1");
                }
            });
        } else {
            showErrorDialog(AppConstants.noConnectionTitle, AppConstants.noConnectionMessage);
        }
    }

    /**
     * key goes into the request body through createUniqueKeyJson. offset equal to "0" takes the
     * first-load branch; any other value takes the other branch.
     */
    private void loadScores(String key, String offset) {
        // On a refresh the spinner is dismissed in case the first load's spinner is still showing.
        if (offset.equals("0")) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
        // The list is emptied before the request is sent, so after a failed request it stays
        // empty. The adapter of an earlier answer shares the list, so it is told at once.
        scores.clear();
        if (scoreAdapter != null) {
            scoreAdapter.notifyDataSetChanged();
        }
        // Volley calls both listeners on the main thread, so they may update views and the adapter
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST, ApiUrls.getHighlightsUrl(), ApiUrls.createUniqueKeyJson(key),
                new Response.Listener<JSONObject>() {

                    @SuppressLint({"WrongConstant"})
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing or wrongly typed field in any entry throws JSONException.
                            // That skips the remaining entries and the adapter setup below; the
                            // entries already added stay in scores, and the catch tells an earlier
                            // adapter of them and stops the spinner.
                            JSONArray scoreArray = response.getJSONArray("score");
                            for (int i = 0; i < scoreArray.length(); i++) {
                                JSONObject scoreObject = scoreArray.getJSONObject(i);
                                String series = scoreObject.getString("series");
                                String matchId = scoreObject.getString("match-id");
                                String timestamp = scoreObject.getString("timestamp");
                                String status = scoreObject.getString("status");
                                String venue = scoreObject.getString("vanue");
                                String note = scoreObject.getString("note");
                                JSONObject firstTeam = scoreObject.getJSONObject("t1scr");
                                String t1Name = firstTeam.getString("t1Name");
                                String t1Img = firstTeam.getString("t1Img");
                                String t1Score = firstTeam.getString("score");
                                String t1Over = firstTeam.getString("over");
                                JSONObject secondTeam = scoreObject.getJSONObject("t2scr");
                                String t2Name = secondTeam.getString("t2Name");
                                String t2Img = secondTeam.getString("t2Img");
                                String t2Score = secondTeam.getString("score");
                                String t2Over = secondTeam.getString("over");
                                // Both the formatted text and the raw timestamp are kept. A
                                // timestamp that is not a whole number makes formatTimestamp throw
                                // NumberFormatException, which is not a JSONException and so is
                                // not handled by the catch below.
                                HomeLiveScore score = new HomeLiveScore(series, matchId, formatTimestamp(timestamp), timestamp, status,
                                        venue, note, t1Name, t1Img, t1Score, t1Over, t2Name, t2Img, t2Score, t2Over);
                                scores.add(score);
                            }
                            // An empty "score" array leaves the list empty and shows the no-match
                            // text instead.
                            if (scores.size() != 0) {
                                noMatchText.setVisibility(View.GONE);
                            } else {
                                noMatchText.setVisibility(View.VISIBLE);
                            }
                            // A fresh adapter is bound on every successful answer, always over the
                            // same scores list.
                            scoreAdapter = new ScoreAdapter(scores, Live_LiveScoreActivity.this, new ScoreAdapter.ItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The row is looked up at the tap, so a refresh while the ad
                                    // runs cannot change which match opens.
                                    final HomeLiveScore tapped = (HomeLiveScore) scores.get(position);
                                    InterstitialAdManager.getInstance().loadAndShowAd(Live_LiveScoreActivity.this, new InterstitialAdManager.AdCallback() {
                                        @Override
                                        public void onFinished() {
                                            String matchId = tapped.getMatchId();
                                            // Every occurrence of "live" is replaced, for example
                                            // "abc-live-7" becomes "abc-scorecard-7"; an id
                                            // without "live" is used unchanged.
                                            String scorecardId = matchId.replace("live", "scorecard");
                                            // The match is handed over through static fields
                                            // rather than intent extras, so the latest tap
                                            // overwrites any earlier values.
                                            AppConstants.currentMatchId = matchId;
                                            AppConstants.scorecardId = scorecardId;
                                            AppConstants.isLiveMatch = true;
                                            Intent intent = new Intent(Live_LiveScoreActivity.this, Live_DetailsScoreActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                            // A new layout manager is set on each answer along with the new
                            // adapter.
                            scoreRecyclerView.setLayoutManager(new LinearLayoutManager(Live_LiveScoreActivity.this));
                            scoreRecyclerView.setAdapter(scoreAdapter);
                            scoreAdapter.notifyDataSetChanged();
                            refreshLayout.setRefreshing(false);
                            loadingDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (scoreAdapter != null) {
                                scoreAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.setRefreshing(false);
                            loadingDialog.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The no-match text is left as it was, and no adapter is told that the
                        // list was cleared.
                        error.printStackTrace();
                        refreshLayout.setRefreshing(false);
                        loadingDialog.dismiss();
                    }
                }
        );
        requestQueue.add(request);
    }

    private String formatTimestamp(String timestamp) {
        // Seconds become milliseconds; the long literal avoids int overflow, so 1000 seconds gives
        // 1000000 ms.
        long timeMillis = Long.parseLong(timestamp) * 1000L;
        // Builds day, apostrophe, suffix, then month, year and 12-hour time, using the device's
        // default zone and locale. For day "03", parseInt gives 3, getDaySuffix gives "rd", and
        // the text starts "03'rd ".
        return new SimpleDateFormat("dd").format(new Date(timeMillis)) + "'"
                + getDaySuffix(Integer.parseInt(new SimpleDateFormat("dd").format(new Date(timeMillis))))
                + " " + new SimpleDateFormat("MMM, yyyy - hh:mm aa").format(new Date(timeMillis));
    }

    // Show error dialog
    private void showErrorDialog(String title, String message) {
        // Because the dialog cannot be cancelled, only its OK button dismisses it, and that button
        // closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.show();
    }

    private String getDaySuffix(int day) {
        // Rejects values outside 1 to 31; the "dd" pattern only produces days in that range.
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        // 11, 12 and 13 are checked first, because the last-digit switch would turn them into
        // "st", "nd" and "rd".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        // The last digit decides the suffix: 21 gives "st", 22 gives "nd", 23 gives "rd", and 24
        // or 30 give "th".
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
