/*
 * Shows one match from two POST requests that onCreate sends together. The live answer fills the
 * header and the four live lists, and the scorecard answer builds one tab per innings. A shared
 * counter keeps the loading dialog up until both requests have answered or failed. Each list is
 * drawn by a DetailsRowAdapter that holds the list object itself, so the code changes lists in
 * place and then notifies. Selecting a tab copies that innings into the two lists the scorecard
 * adapters draw.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_adapter.DetailsRowAdapter;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;
import com.cysavik.livescore.cup_model.LiveScore.BatsMenItems;
import com.cysavik.livescore.cup_model.LiveScore.BowlerItems;
import com.cysavik.livescore.cup_model.LiveScore.CommentariesItems;
import com.cysavik.livescore.cup_model.LiveScore.RecentItems;
import com.cysavik.livescore.cup_model.ScoreBoard.BattingT1Item;
import com.cysavik.livescore.cup_model.ScoreBoard.BowlingT1Item;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One match, the one named by AppConstants.currentMatchId and AppConstants.scorecardId (set by the
 * screen that opens this one): its score header from the live score, and its scorecard, one tab an
 * innings. The live part (batsmen at the crease, the innings' bowlers, recent balls, commentary) is
 * shown only when AppConstants.isLiveMatch is set.
 */
public class Live_DetailsScoreActivity extends AppCompatActivity {

    /**
     * One queue carries both requests.
     */
    private RequestQueue requestQueue;
    private KProgressHUD loadingDialog;
    // Requests not answered yet; the loading dialog goes when both are.
    private int pending;

    private TextView seriesText, titleText, statusText, team1Text, team2Text, crrText, noteText;
    private TabLayout inningsTabs;

    /**
     * The live lists. Only showLive appends to them, and nothing clears them. The adapters built
     * in onCreate hold these same instances.
     */
    private final List<BatsMenItems> batsmen = new ArrayList<>();
    private final List<BowlerItems> bowlers = new ArrayList<>();
    private final List<RecentItems> recent = new ArrayList<>();
    private final List<CommentariesItems> commentary = new ArrayList<>();
    // The innings of the tab shown.
    private final List<BattingT1Item> batting = new ArrayList<>();
    private final List<BowlingT1Item> bowling = new ArrayList<>();
    // Every innings of the scorecard, in tab order.
    private final List<List<BattingT1Item>> inningsBatting = new ArrayList<>();
    private final List<List<BowlingT1Item>> inningsBowling = new ArrayList<>();

    /**
     * Kept so each parse step can notify the right list after changing it. Each adapter wraps the
     * list passed with it to list().
     */
    private RecyclerView.Adapter<?> batsmenAdapter, bowlersAdapter, recentAdapter, commentaryAdapter, battingAdapter, bowlingAdapter;

    /**
     * Both the hardware back and the on-screen back view come here. The screen closes only from
     * the ad step's onFinished.
     */
    @Override
    public void onBackPressed() {
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Live_DetailsScoreActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_details_score);
        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAdForLiveScore(this, frameLayout);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        seriesText = findViewById(R.id.detailsSeries);
        titleText = findViewById(R.id.detailsTitle);
        statusText = findViewById(R.id.detailsStatus);
        team1Text = findViewById(R.id.detailsTeam1);
        team2Text = findViewById(R.id.detailsTeam2);
        crrText = findViewById(R.id.detailsCrr);
        noteText = findViewById(R.id.detailsNote);
        inningsTabs = findViewById(R.id.inningsTabs);
        // GONE removes the live section from the layout when isLiveMatch is false. showLive still
        // fills its lists either way.
        findViewById(R.id.liveSection).setVisibility(AppConstants.isLiveMatch ? View.VISIBLE : View.GONE);

        // Headings are plain row views filled once through Row.show. The null hides the line under
        // the name, and the five titles fill columns one to five, so the sixth is hidden.
        heading(R.id.batsmenHeader, "Batsman", null, "R", "B", "4s", "6s", "SR");
        heading(R.id.bowlersHeader, "Bowler", null, "O", "M", "R", "W", "Econ");
        heading(R.id.battingHeader, "Batter", null, "R", "B", "4s", "6s", "SR");
        heading(R.id.bowlingHeader, "Bowler", null, "O", "M", "R", "W", "Econ");
        // Each Columns maps an item to its row texts (name, line under it, then columns) in the
        // same order as the matching heading.
        batsmenAdapter = list(R.id.batsmenRecyclerView, new LinearLayoutManager(this), batsmen,
                new DetailsRowAdapter.Columns<BatsMenItems>() {
                    @Override
                    public String[] of(BatsMenItems b) {
                        return new String[]{b.getBatsmen(), null, b.getR_batsmen(), b.getB(), b.getFours(), b.getSixs(), b.getSr()};
                    }
                });
        bowlersAdapter = list(R.id.bowlersRecyclerView, new LinearLayoutManager(this), bowlers,
                new DetailsRowAdapter.Columns<BowlerItems>() {
                    @Override
                    public String[] of(BowlerItems b) {
                        return new String[]{b.getBowlerName(), null, b.getO(), b.getM(), b.getR_bowler(), b.getW(), b.getEcon()};
                    }
                });
        // Recent balls sit six to a grid row. The texts {ball, null} hide the line and all six
        // columns, so each cell shows only the ball.
        recentAdapter = list(R.id.recentRecyclerView, new GridLayoutManager(this, 6), recent,
                new DetailsRowAdapter.Columns<RecentItems>() {
                    @Override
                    public String[] of(RecentItems r) {
                        return new String[]{r.getRcnt(), null};
                    }
                });
        commentaryAdapter = list(R.id.commentaryRecyclerView, new LinearLayoutManager(this), commentary,
                new DetailsRowAdapter.Columns<CommentariesItems>() {
                    @Override
                    public String[] of(CommentariesItems c) {
                        // The over and ball go in the name slot, the commentary text becomes the
                        // line under it, and the score is the only column shown.
                        return new String[]{c.getOvb(), c.getText(), c.getScore()};
                    }
                });
        battingAdapter = list(R.id.battingRecyclerView, new LinearLayoutManager(this), batting,
                new DetailsRowAdapter.Columns<BattingT1Item>() {
                    @Override
                    public String[] of(BattingT1Item b) {
                        // Scorecard batting is the only list with a line under the name: how the
                        // batter got out.
                        return new String[]{b.getPlayerName(), b.getHowOut(), b.getR(), b.getB(), b.getJsonMember4s(), b.getJsonMember6s(), b.getSr()};
                    }
                });
        bowlingAdapter = list(R.id.bowlingRecyclerView, new LinearLayoutManager(this), bowling,
                new DetailsRowAdapter.Columns<BowlingT1Item>() {
                    @Override
                    public String[] of(BowlingT1Item b) {
                        return new String[]{b.getPlayerName(), null, b.getO(), b.getM(), b.getR(), b.getW(), b.getEcon()};
                    }
                });
        // Tab selection is the only path that fills the scorecard lists; showScorecard relies on
        // the first added tab firing it.
        inningsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showInnings(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        loadingDialog = KProgressHUD.create(this);
        loadingDialog.setBackgroundColor(getResources().getColor(R.color.black));
        loadingDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Cancellable lets the user close the dialog early. answered() still calls dismiss when
        // the count reaches zero.
        loadingDialog.setCancellable(true);
        loadingDialog.setAnimationSpeed(2);
        loadingDialog.setDimAmount(0.5f);
        loadingDialog.show();
        // Both requests are counted before either is added. Each success or failure lowers the
        // count once, so whichever answers second brings it to zero.
        pending = 2;
        // One error listener serves both requests. A failure still counts as an answer, so a
        // failed request does not keep the dialog up.
        Response.ErrorListener failed = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failed(error);
            }
        };
        requestQueue = Volley.newRequestQueue(this);
        // The body is built from the match id. Volley delivers the answer on the main thread, so
        // showLive touches views directly.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiUrls.LIVE_SCORE_URL,
                ApiUrls.createUniqueKeyJson(AppConstants.currentMatchId), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showLive(response);
            }
        }, failed));
        // Same shape, keyed by the scorecard id. The two answers can arrive in either order, and
        // neither depends on the other.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiUrls.SCORECARD_URL,
                ApiUrls.createUniqueKeyJson(AppConstants.scorecardId), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showScorecard(response);
            }
        }, failed));
    }

    /** live.php: the header, batsmen, bowlers, recent balls and commentary. */
    private void showLive(JSONObject response) {
        // getString throws on any missing key, which skips the rest of the parse. Rows added
        // before the throw stay, and the finally block still notifies the four live lists and
        // counts the answer.
        try {
            seriesText.setText(response.getString("series"));
            titleText.setText(response.getString("title"));
            statusText.setText(response.getString("status"));
            JSONObject t1 = response.getJSONObject("t1"), t2 = response.getJSONObject("t2");
            team1Text.setText(teamLine(t1.getString("name"), t1.getString("score"), t1.getString("over")));
            team2Text.setText(teamLine(t2.getString("name"), t2.getString("score"), t2.getString("over")));
            String crr = response.getString("crr");
            // An empty crr leaves the line blank instead of showing a bare prefix. For example,
            // "7.25" shows as "C.RR 7.25".
            crrText.setText(crr.isEmpty() ? "" : "C.RR " + crr);
            noteText.setText(response.getString("note"));
            JSONArray rows = response.getJSONArray("batsmen");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject o = rows.getJSONObject(i);
                batsmen.add(new BatsMenItems(o.getString("name"), o.getString("r"), o.getString("b"), o.getString("4s"), o.getString("6s"), o.getString("sr")));
            }
            rows = response.getJSONArray("bowlers");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject o = rows.getJSONObject(i);
                bowlers.add(new BowlerItems(o.getString("name"), o.getString("o"), o.getString("m"), o.getString("r"), o.getString("w"), o.getString("econ")));
            }
            rows = response.getJSONArray("recent");
            for (int i = 0; i < rows.length(); i++) {
                // Recent entries are plain strings, one per ball, not objects.
                recent.add(new RecentItems(rows.getString(i)));
            }
            rows = response.getJSONArray("commentary");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject o = rows.getJSONObject(i);
                commentary.add(new CommentariesItems(o.getString("score"), o.getString("ovb"), o.getString("text")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            batsmenAdapter.notifyDataSetChanged();
            bowlersAdapter.notifyDataSetChanged();
            recentAdapter.notifyDataSetChanged();
            commentaryAdapter.notifyDataSetChanged();
            answered();
        }
    }

    /** scorecard.php: one tab an innings; the first tab is selected as it is added. */
    private void showScorecard(JSONObject response) {
        // A malformed innings stops the loop: earlier innings keep their tabs, while that one and
        // all later ones get none.
        try {
            JSONArray innings = response.getJSONArray("scorecard");
            for (int i = 0; i < innings.length(); i++) {
                JSONObject inning = innings.getJSONObject(i);
                List<BattingT1Item> bat = new ArrayList<>();
                JSONArray rows = inning.getJSONArray("batting");
                for (int j = 0; j < rows.length(); j++) {
                    JSONObject o = rows.getJSONObject(j);
                    bat.add(new BattingT1Item(o.getString("R"), o.getString("B"), o.getString("howOut"), o.getString("playerName"), o.getString("6s"), o.getString("4s"), o.getString("sr")));
                }
                List<BowlingT1Item> bowl = new ArrayList<>();
                rows = inning.getJSONArray("bowling");
                for (int j = 0; j < rows.length(); j++) {
                    JSONObject o = rows.getJSONObject(j);
                    bowl.add(new BowlingT1Item(o.getString("R"), o.getString("econ"), o.getString("playerName"), o.getString("W"), o.getString("M"), o.getString("O")));
                }
                // The innings lists must be added before the tab. Adding the first tab to an empty
                // TabLayout selects it and fires onTabSelected immediately, and showInnings(0)
                // then reads index 0 of these lists.
                inningsBatting.add(bat);
                inningsBowling.add(bowl);
                inningsTabs.addTab(inningsTabs.newTab().setText(teamLine(inning.getString("team"), inning.getString("score"), inning.getString("over"))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // No adapter is notified here, because the scorecard lists change only through
            // showInnings.
            answered();
        }
    }

    /**
     * Copies innings number position into the shown lists in place, since the adapters were built
     * on these instances. For example, tab 1 shows inningsBatting.get(1), the second innings.
     */
    private void showInnings(int position) {
        batting.clear();
        batting.addAll(inningsBatting.get(position));
        bowling.clear();
        bowling.addAll(inningsBowling.get(position));
        battingAdapter.notifyDataSetChanged();
        bowlingAdapter.notifyDataSetChanged();
    }

    private void failed(VolleyError error) {
        error.printStackTrace();
        answered();
    }

    /**
     * Runs once per request outcome. The second call takes the count from 1 to 0 and dismisses the
     * dialog.
     */
    private void answered() {
        if (--pending == 0) {
            loadingDialog.dismiss();
        }
    }

    /** "India 150/3 (16.3)", or the name alone before the team has batted. */
    private static String teamLine(String name, String score, String over) {
        // For "India", "150/3" and "16.3", the result is the name, two spaces, then 150/3 (16.3).
        // An empty score returns the name alone and ignores over.
        return score.isEmpty() ? name : name + "  " + score + " (" + over + ")";
    }

    /**
     * Paints the heading view in the card colour and fills it through a Row wrapped around that
     * view, with no adapter involved.
     */
    private void heading(int id, String... texts) {
        View view = findViewById(id);
        view.setBackgroundColor(getResources().getColor(R.color.card));
        new DetailsRowAdapter.Row(view).show(texts);
    }

    /**
     * Sets up one RecyclerView and returns its adapter. The adapter keeps the caller's list, so
     * later changes to that list need only a notify.
     */
    private <T> RecyclerView.Adapter<?> list(int id, RecyclerView.LayoutManager manager, List<T> items, DetailsRowAdapter.Columns<T> columns) {
        RecyclerView view = findViewById(id);
        view.setLayoutManager(manager);
        view.setNestedScrollingEnabled(false);
        DetailsRowAdapter<T> adapter = new DetailsRowAdapter<>(items, columns);
        view.setAdapter(adapter);
        return adapter;
    }
}
