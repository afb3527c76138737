/*
 * Shows a list of matches that reloads every second, along with a list of upcoming matches that is
 * fetched once when the view is created. onCreateView inflates the layout, builds both lists,
 * starts a single-thread scheduled executor whose ticks call loadAllMatches, and requests the
 * upcoming matches and a native ad. Each successful tick refills the list that the fragment shares
 * with MatchAdapter, and stores any non-empty footer strings in SharedPreferences. onPause shuts
 * the executor down and onResume builds a new one. Tapping a row shows an interstitial ad and then
 * opens HomeActivity with extras drawn from that match's live-score header.
 */
package com.cysavik.livescore.cup_add_ipl.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_add_ipl.activities.HomeActivity;
import com.cysavik.livescore.cup_add_ipl.adapters.UpcomingMatchAdapter;
import com.cysavik.livescore.cup_add_ipl.utility.RecyclerItemClickListener;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.MyApplicationAppOpen;
import com.cysavik.livescore.cup_ads.NativeAdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveMatchesFragment extends BaseFragment {

    private RecyclerView matchesRecycler;
    /**
     * The same list object is handed to MatchAdapter in initViews, so loadAllMatches must clear
     * and refill it in place; giving this field a new list would leave the adapter showing the old
     * one.
     */
    public ArrayList<model.Match> matches;
    public MatchAdapter matchAdapter;
    public SharedPreferences prefs;
    /**
     * A non-null executor marks the refresh as running. startAutoRefresh and stopAutoRefresh both
     * test this field, and stopAutoRefresh sets it back to null.
     */
    private ScheduledExecutorService refreshExecutor;
    /**
     * Handle for the fixed-rate task, kept so stopAutoRefresh can cancel it before shutting the
     * executor down.
     */
    private ScheduledFuture<?> refreshTask;
    public int refreshCount = 0;
    public RecyclerView upcomingRecycler;
    public UpcomingMatchAdapter upcomingAdapter;
    public ArrayList<model.UpcomingMatchResponse.UpcomingMatch> upcomingMatches;
    private View rootView;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Fetches the upcoming matches once and, on a successful non-empty reply, builds a new list
     * and a new adapter for upcomingRecycler. A failure, an exception or a non-empty success hides
     * the spinner. An unsuccessful or empty reply leaves hiding it to loadAllMatches, which hides
     * it after each HTTP 200.
     */
    private void loadUpcomingMatches() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    showRefreshing(swipeRefresh);
                    getApiService(getBaseUrl()).getUpcomingMatches().enqueue(new Callback<model.UpcomingMatchResponse>() {
                        @Override
                        public void onFailure(Call<model.UpcomingMatchResponse> call, Throwable t) {
                            LiveMatchesFragment.this.hideRefreshing(LiveMatchesFragment.this.swipeRefresh);
                        }

                        @Override
                        public void onResponse(Call<model.UpcomingMatchResponse> call, Response<model.UpcomingMatchResponse> response) {
                            try {
                                // A null body or null data throws here, inside the try, and lands
                                // in the catch, which hides the spinner.
                                if (response.body().isSuccess()) {
                                    // A fresh list is built on each call, so calling this again
                                    // replaces the upcoming rows instead of adding to them.
                                    LiveMatchesFragment.this.upcomingMatches = new ArrayList<>();
                                    int size = response.body().getData().size();
                                    if (size > 0) {
                                        for (int i = 0; i < size; i++) {
                                            LiveMatchesFragment.this.upcomingMatches.add(response.body().getData().get(i));
                                        }
                                        LiveMatchesFragment.this.upcomingAdapter = new UpcomingMatchAdapter(LiveMatchesFragment.this.getActivity(), LiveMatchesFragment.this.upcomingMatches, true);
                                        LiveMatchesFragment.this.upcomingRecycler.setAdapter(LiveMatchesFragment.this.upcomingAdapter);
                                        LiveMatchesFragment.this.upcomingAdapter.notifyDataSetChanged();
                                        LiveMatchesFragment.this.hideRefreshing(LiveMatchesFragment.this.swipeRefresh);
                                    }
                                }
                            } catch (Exception e) {
                                LiveMatchesFragment.this.hideRefreshing(LiveMatchesFragment.this.swipeRefresh);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * The null check makes repeated calls harmless. onCreateView and onResume both call this, and only
     * the first call after each stop schedules a task. The zero initial delay runs the first load
     * at once.
     */
    private void startAutoRefresh() {
        try {
            if (this.refreshExecutor == null) {
                // One thread runs the ticks one after another. Each tick only enqueues an
                // asynchronous call, so several network requests can still be pending at the same
                // time.
                this.refreshExecutor = Executors.newSingleThreadScheduledExecutor();
                // Reload the match list once per second
                this.refreshTask = this.refreshExecutor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public final void run() {
                        // loadAllMatches catches its own exceptions. This matters because an
                        // exception escaping run() would stop every later run of a fixed-rate
                        // task.
                        LiveMatchesFragment.this.onRefreshTick();
                    }
                }, 0L, 1L, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Must run before anything that touches swipeRefresh, matchAdapter or matches, because it
     * creates all three. upcomingRecycler gets only its layout manager here; its adapter is set
     * later by loadUpcomingMatches.
     */
    @SuppressLint({"WrongConstant"})
    private void initViews() {
        // Created before the adapter so that the fragment and MatchAdapter share this one list.
        this.matches = new ArrayList<>();
        this.upcomingRecycler = (RecyclerView) this.rootView.findViewById(R.id.recyclerUpcommingMatches);
        this.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.upcomingRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.matchesRecycler = (RecyclerView) this.rootView.findViewById(R.id.recyclerMatches);
        this.matchAdapter = new MatchAdapter(getActivity(), this.matches, getImageBaseUrl());
        this.matchesRecycler.setAdapter(this.matchAdapter);
        this.matchesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        androidx.recyclerview.widget.DividerItemDecoration dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(getActivity(), androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL);
        this.matchesRecycler.addItemDecoration(dividerDecoration);
        this.matchesRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // The position given to onItemClick indexes the shared matches list, which follows the
        // adapter's rows.
        this.matchesRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this.getActivity(), this.matchesRecycler, new RecyclerItemClickListener.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The match is taken at the tap, so the per-second refresh cannot change which
                // match opens while the ad runs.
                final model.Match tappedMatch = LiveMatchesFragment.this.matches.get(position);
                // The new activity starts only from onFinished, once the ad flow ends, so no
                // screen change happens while an ad is up.
                InterstitialAdManager.getInstance().loadAndShowAd(LiveMatchesFragment.this.getActivity(), new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        try {
                            Intent intent = new Intent(LiveMatchesFragment.this.getActivity(), HomeActivity.class);
                            // The id is turned into a string by concatenation, so HomeActivity
                            // receives a String extra.
                            intent.putExtra("MatchId", "" + tappedMatch.getMatchId());
                            // A match with empty live-score JSON counts as finished: it gets
                            // MatchType "Result" and its own title as Match.
                            if (tappedMatch.getLiveScoreJson().length() > 0) {
                                livemodel.LiveScoreWrapper liveWrapper = new com.google.gson.Gson().fromJson(tappedMatch.getLiveScoreJson(), livemodel.LiveScoreWrapper.class);
                                if (liveWrapper != null) {
                                    livemodel.LiveScore liveScore = liveWrapper.getLiveScore();
                                    // The "Match" test runs on the whole header, but the other
                                    // tests only look at the text before the first "|". For
                                    // example, "IND 120/3 C.RR 6.50 | target 200" is cut to "IND
                                    // 120/3 C.RR 6.50 ", split at "C.RR" to "IND 120/3 ", and
                                    // loses its last character to give "IND 120/3". A header
                                    // without "|" is read whole, as if it ended with one.
                                    if (liveScore != null) {
                                        String header = liveScore.getHeader().contains("|") ? liveScore.getHeader() : liveScore.getHeader() + "|";
                                        // Match name is the header text before "Match", or before "|" without a trailing "C.RR" part
                                        intent.putExtra("Match", header.contains("Match") ? header.substring(0, header.indexOf("Match")) : header.substring(0, header.indexOf("|")).contains("C.RR") ? header.substring(0, header.indexOf("|")).split("C.RR")[0] != null ? "" + header.substring(0, header.indexOf("|")).split("C.RR")[0].substring(0, header.substring(0, header.indexOf("|")).split("C.RR")[0].length() - 1) : "" : "" + header.substring(0, header.indexOf("|")));
                                        // When the wrapper parses but holds no live score, neither
                                        // Match nor MatchType is added, and only MatchId and
                                        // MatchT go out.
                                        intent.putExtra("MatchType", "Live");
                                    }
                                } else {
                                    // Parsing produced no wrapper, so the match is treated as
                                    // finished, just like the empty-JSON case.
                                    intent.putExtra("MatchType", "Result");
                                    intent.putExtra("Match", tappedMatch.getTitle());
                                }
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", tappedMatch.getTitle());
                            }
                            // MatchT is added on every path that reaches this line, whatever
                            // MatchType was chosen.
                            intent.putExtra("MatchT", "" + tappedMatch.getMatchT());
                            LiveMatchesFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            // Any exception while building the intent lands here, and no activity
                            // is started for that tap.
                            Log.d("", "");
                        }
                    }
                });
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // setEnabled(false) blocks the pull-to-refresh gesture, so the layout serves only as a
        // spinner driven by showRefreshing and hideRefreshing.
        this.swipeRefresh = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefresh.setRefreshing(false);
        this.swipeRefresh.setEnabled(false);
        this.swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    /**
     * Does nothing when the refresh is already stopped. cancel(true) may interrupt a tick that is
     * running. The executor is set to null because a shut-down executor accepts no new tasks, so
     * startAutoRefresh has to build a new one.
     */
    private void stopAutoRefresh() {
        if (this.refreshExecutor != null) {
            this.refreshTask.cancel(true);
            this.refreshExecutor.shutdownNow();
            this.refreshExecutor = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of the steps below matters. initViews needs rootView, showRefreshing needs the
        // swipeRefresh that initViews finds, and the first tick runs at once, so it needs
        // matchAdapter and prefs set before startAutoRefresh.
        this.rootView = inflater.inflate(R.layout.live_add_activity_multiple_match, container, false);
        // Set before the first tick so that saveStringPreference can write instead of returning
        // early on a null prefs.
        this.prefs = MyApplicationAppOpen.getInstance().getPrefs();
        initViews();
        showRefreshing(this.swipeRefresh);
        startAutoRefresh();
        initBaseView();
        loadUpcomingMatches();
        FrameLayout frameLayout = (FrameLayout) this.rootView.findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAd(getActivity(), frameLayout);
        return this.rootView;
    }

    /**
     * Each call fetches the full match list. Only an HTTP 200 reply replaces the rows; other codes
     * and failures leave the previous rows on screen.
     */
    @SuppressLint({"WrongConstant"})
    public void loadAllMatches() {
        try {
            if (isNetworkAvailable()) {
                // The footer keys are shared by all matches, so when several matches in one reply
                // carry a non-empty footer, the last of them in list order ends up stored. For
                // example, footers "A" then "B" leave "B".
                getApiService(getBaseUrl()).getLiveLine().enqueue(new Callback<ArrayList<model.Match>>() {
                    @Override
                    public void onFailure(Call<ArrayList<model.Match>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ArrayList<model.Match>> call, Response<ArrayList<model.Match>> response) {
                        try {
                            if (response.code() == 200) {
                                // The list is cleared only after a 200 reply arrives, so the old
                                // rows stay visible until new data is ready.
                                LiveMatchesFragment.this.matches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    if (response.body().get(i).getLiveScoreJson().length() > 0) {
                                        livemodel.LiveScoreWrapper liveWrapper = new com.google.gson.Gson().fromJson(response.body().get(i).getLiveScoreJson(), livemodel.LiveScoreWrapper.class);
                                        if (liveWrapper != null && liveWrapper.getLiveScore() != null) {
                                            livemodel.LiveScore liveScore = liveWrapper.getLiveScore();
                                            if (!TextUtils.isEmpty(liveScore.getFooter())) {
                                                LiveMatchesFragment.this.saveStringPreference("starMainfooter", liveScore.getFooter());
                                            }
                                            if (!TextUtils.isEmpty(liveScore.getFooterUrl())) {
                                                LiveMatchesFragment.this.saveStringPreference("starMainfooterurl", liveScore.getFooterUrl());
                                            }
                                            if (!TextUtils.isEmpty(liveScore.getFooterRedirect())) {
                                                LiveMatchesFragment.this.saveStringPreference("starMainfooterredirect", liveScore.getFooterRedirect());
                                            }
                                        }
                                    }
                                    // Every match is added whatever its live JSON holds. The parse
                                    // above only feeds the stored footers.
                                    LiveMatchesFragment.this.matches.add(response.body().get(i));
                                }
                                // A full data-set change, because the whole list may have been
                                // replaced with different matches.
                                LiveMatchesFragment.this.matchAdapter.notifyDataSetChanged();
                                LiveMatchesFragment.this.hideRefreshing(LiveMatchesFragment.this.swipeRefresh);
                            }
                        } catch (Exception e) {
                            Log.e("onFailure ", "" + e.getMessage());
                        }
                    }
                });
            } else {
                // Ticks run on the refresh executor's thread, so the toast is shown on the main one.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Runs on the refresh executor's thread, not the main thread.
     */
    public void onRefreshTick() {
        this.refreshCount++;
        loadAllMatches();
    }

    /**
     * Starts the refresh before super.onResume(). This is harmless when the refresh is already running,
     * because of the null check in startAutoRefresh.
     */
    @Override
    public void onResume() {
        startAutoRefresh();
        super.onResume();
    }

    /**
     * Writes only when the stored value differs from value, so the per-second refresh does not call
     * apply() again for an unchanged footer. Nothing is saved while prefs is still null.
     */
    public void saveStringPreference(String key, String value) {
        if (this.prefs == null) {
            return;
        }
        // For example, a stored "A" and a new "A" skip the write, while a stored "A" and a new "B"
        // write "B". A stored empty value always leads to a write, even when the new value is
        // empty too.
        if (TextUtils.isEmpty(this.prefs.getString(key, "")) || !this.prefs.getString(key, "").equals(value)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    /**
     * Stops the refresh after super.onPause(). onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopAutoRefresh();
    }

    /**
     * Static nested adapter that reads the list owned by the fragment. It never changes the list
     * itself; it only reads rows by position.
     */
    public static class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
        /**
         * Computed once, when the adapter is created, and compared after trimming with each
         * match's date. A match is shown as "Today" only if its date string uses this same
         * day-month-year pattern with two-digit day and month.
         */
        private String todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        /**
         * This initial list is replaced by the constructor argument.
         */
        private List<model.Match> matches = new ArrayList();
        private Context context;
        private String imageBaseUrl;

        public MatchAdapter(Context context, ArrayList<model.Match> matches, String imageBaseUrl) {
            this.matches = matches;
            this.context = context;
            this.imageBaseUrl = imageBaseUrl;
        }

        public Object getItem(int position) {
            return this.matches.get(position);
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onBindViewHolder(MatchViewHolder matchViewHolder, int position) {
            livemodel.LiveScoreWrapper liveWrapper;
            try {
                model.Match match = this.matches.get(position);
                // Empty live JSON leaves liveWrapper null, so the row keeps its Today or Upcoming
                // form and the live block below is skipped.
                if (match.getLiveScoreJson().length() > 0) {
                    liveWrapper = new com.google.gson.Gson().fromJson(match.getLiveScoreJson(), livemodel.LiveScoreWrapper.class);
                } else {
                    liveWrapper = null;
                }
                // Trimming means a result made only of spaces does not count as finished.
                if (match.getResult().trim().length() > 0) {
                    matchViewHolder.liveText.setVisibility(View.VISIBLE);
                    matchViewHolder.liveText.setText("Result");
                    matchViewHolder.liveText.setTextColor(Color.parseColor("#F1AA33"));
                    matchViewHolder.rateLayout.setVisibility(View.GONE);
                    matchViewHolder.overs.setVisibility(View.GONE);
                    matchViewHolder.resultText.setVisibility(View.VISIBLE);
                    matchViewHolder.resultText.setText("" + match.getResult());
                    matchViewHolder.scoreATextView.setVisibility(View.GONE);
                    matchViewHolder.scoreBTextView.setVisibility(View.GONE);
                    matchViewHolder.titleText.setText("" + match.getTitle());
                    matchViewHolder.timeText.setText("" + match.getTime());
                    matchViewHolder.leftTeamText.setText("" + match.getLeftTeamName());
                    matchViewHolder.rightTeamText.setText("" + match.getRightTeamName());
                    if (match.getLeftTeamImage() != null) {
                        // The image URL is imageBaseUrl followed by the image name. The launcher
                        // icon is shown while loading and when the load fails.
                        com.bumptech.glide.Glide.with(this.context).load(this.imageBaseUrl + match.getLeftTeamImage()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.leftTeamImage);
                    }
                    if (match.getRightTeamImage() != null) {
                        com.bumptech.glide.Glide.with(this.context).load(this.imageBaseUrl + match.getRightTeamImage()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.rightTeamImage);
                    }
                    return;
                } else if (this.todayDate.trim().equals(match.getDate().trim())) {
                    matchViewHolder.liveText.setText("Today");
                    matchViewHolder.scoreATextView.setVisibility(View.GONE);
                    matchViewHolder.scoreBTextView.setVisibility(View.GONE);
                    matchViewHolder.rateLayout.setVisibility(View.GONE);
                    matchViewHolder.overs.setVisibility(View.GONE);
                } else {
                    matchViewHolder.liveText.setText("Upcoming");
                    matchViewHolder.scoreATextView.setVisibility(View.GONE);
                    matchViewHolder.scoreBTextView.setVisibility(View.GONE);
                    matchViewHolder.rateLayout.setVisibility(View.GONE);
                    matchViewHolder.overs.setVisibility(View.GONE);
                }
                matchViewHolder.resultText.setVisibility(View.GONE);
                // This green applies to both Today and Upcoming. The Live branch below swaps it
                // for red.
                matchViewHolder.liveText.setTextColor(Color.parseColor("#6CD790"));
                // Live JSON with no rates JSON leaves the rate texts empty. A live status of "0"
                // keeps the Today or Upcoming label but still fills the score views, which stay
                // hidden.
                if (liveWrapper != null) {
                    livemodel.LiveScore liveScore = liveWrapper.getLiveScore();
                    // Missing rates JSON gives a null wrapper and so null rates, which leaves the
                    // rate texts as they were.
                    livemodel.MatchRatesWrapper ratesWrapper = new com.google.gson.Gson().fromJson(match.getRatesJson(), livemodel.MatchRatesWrapper.class);
                    livemodel.MatchRates rates = ratesWrapper != null ? ratesWrapper.getRates() : null;
                    // The comparison ignores case, and any status other than "0", including an
                    // empty one, turns the row Live.
                    if (!liveScore.getLiveStatus().equalsIgnoreCase("0")) {
                        matchViewHolder.liveText.setText("Live");
                        matchViewHolder.rateLayout.setVisibility(View.VISIBLE);
                        matchViewHolder.scoreATextView.setVisibility(View.VISIBLE);
                        matchViewHolder.scoreBTextView.setVisibility(View.VISIBLE);
                        matchViewHolder.resultText.setVisibility(View.GONE);
                        matchViewHolder.liveText.setTextColor(Color.parseColor("#E02F2F"));
                    }
                    matchViewHolder.scoreATextView.setText("" + liveScore.getScoreA());
                    matchViewHolder.scoreBTextView.setText("" + liveScore.getScoreB());
                    // A null field from the live score throws inside the try. The catch logs it
                    // and the rest of the row keeps what was bound before.
                    matchViewHolder.overs.setText("Overs (" + liveScore.getOvers().trim() + ")");
                    matchViewHolder.oversBText.setText("" + liveScore.getOversB());
                    if (rates != null) {
                        matchViewHolder.rate1Text.setText("" + rates.getRate());
                        matchViewHolder.rate2Text.setText("" + rates.getRate2());
                    }
                    matchViewHolder.titleText.setText("" + match.getTitle());
                    matchViewHolder.timeText.setText("" + match.getTime());
                    // In the live path, team names and images come from the live score instead of
                    // the match record.
                    matchViewHolder.leftTeamText.setText("" + liveScore.getLeftTeamName());
                    matchViewHolder.rightTeamText.setText("" + liveScore.getRightTeamName());
                    if (liveScore.getLeftTeamImage() != null) {
                        com.bumptech.glide.Glide.with(this.context).load(this.imageBaseUrl + liveScore.getLeftTeamImage()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.leftTeamImage);
                    }
                    if (liveScore.getRightTeamImage() != null) {
                        com.bumptech.glide.Glide.with(this.context).load(this.imageBaseUrl + liveScore.getRightTeamImage()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(matchViewHolder.rightTeamImage);
                    }
                }
            } catch (Exception e) {
                Log.d("", "");
            }
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates the same layout, whatever the view type.
            return new MatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_add_adapter_live_matches, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.matches.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it names a slot in the list, not a particular match.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type. RecyclerView reuses a
            // holder only for the same view type, so a holder is reused only at the same position,
            // which keeps the visibility state that one row sets from carrying over to a different
            // row.
            return position;
        }

        /**
         * Looks up each child view once, when the holder is created, so onBindViewHolder only sets
         * text, colours, visibility and images.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder {
            public CardView cardView;
            public TextView leftTeamText;
            public ImageView leftTeamImage;
            public TextView rightTeamText;
            public ImageView rightTeamImage;
            public TextView liveText;
            public TextView resultText;
            public TextView rate1Text;
            public TextView rate2Text;
            public LinearLayout rateLayout;
            public TextView scoreATextView;
            public TextView scoreBTextView;
            public TextView oversBText;
            public TextView overs;
            public TextView titleText;
            public TextView timeText;

            public MatchViewHolder(View view) {
                super(view);
                this.cardView = (CardView) view.findViewById(R.id.home_card);
                this.timeText = (TextView) view.findViewById(R.id.txtTime);
                this.resultText = (TextView) view.findViewById(R.id.txtResult);
                this.rateLayout = (LinearLayout) view.findViewById(R.id.rateLL);
                this.liveText = (TextView) view.findViewById(R.id.liveTxt);
                this.titleText = (TextView) view.findViewById(R.id.txtTitle);
                this.scoreATextView = (TextView) view.findViewById(R.id.scorea);
                this.scoreBTextView = (TextView) view.findViewById(R.id.scoreb);
                this.rate1Text = (TextView) view.findViewById(R.id.rate);
                this.rate2Text = (TextView) view.findViewById(R.id.rate2);
                this.overs = (TextView) view.findViewById(R.id.overs);
                this.oversBText = (TextView) view.findViewById(R.id.oversb);
                this.leftTeamText = (TextView) view.findViewById(R.id.txtLeftSideTeam);
                this.rightTeamText = (TextView) view.findViewById(R.id.txtRightSideTeam);
                this.leftTeamImage = (ImageView) view.findViewById(R.id.leftSideTeamImg);
                this.rightTeamImage = (ImageView) view.findViewById(R.id.rightSideTeamImg);
            }
        }
    }
}
