/*
 * Runs the app's home screen: a grid of menu buttons, a promo banner, a native ad and a
 * horizontally paged strip of match scores. Each menu button and score card first asks
 * InterstitialAdManager to show an ad, and opens its target screen only from the ad's onFinished
 * callback. onCreate also schedules a daily reminder broadcast, then fetches scores with a Volley
 * POST keyed by a value stored in shared preferences. Parsed entries go into scoreList, the same
 * list object the adapter reads, so it is refilled in place and the adapter is then notified. A
 * tapped score passes its match id to the details screen through static AppConstants fields.
 */
package com.cysavik.livescore.cup_activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.util.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_adapter.HomeScoreAdapter;
import com.cysavik.livescore.cup_add_ipl.activities.FixturesScoreHomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.LiveScoreHomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.MultiHomeActivity;
import com.cysavik.livescore.cup_ads.AppPrefs;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;
import com.cysavik.livescore.cup_ads.PrivacyPolicy_Activity;
import com.cysavik.livescore.cup_model.HomeLiveScore;
import com.cysavik.livescore.cup_prediction.Live_MainActivity;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.browser.customtabs.CustomTabsIntent;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class Live_HomeActivity extends AppCompatActivity {

    // Ad Layouts
    public LinearLayout homeAdLayout;

    // Menu Buttons
    public LinearLayout
            teamButton,
            predictionButton,
            scheduleButton,
            newsButton,
            womanRankingButton,
            manRankingButton,
            pointTableButton,
            liveScoreButton,
            fixturesButton,
            venuesButton,
            winnerButton;

    // Image View
    public ImageView bigLiveScoreImage;

    // Shared Preferences
    public SharedPreferences prefs;
    /**
     * Editor taken once in onCreate. Edits made through it are stored only after apply or commit.
     */
    public SharedPreferences.Editor prefsEditor;

    // Loading HUD
    private KProgressHUD progressHud;

    // RecyclerView Components
    private ConstraintLayout liveScoreLayout;
    /**
     * Created in onCreate before loadScores runs; loadScores adds its request here.
     */
    private RequestQueue requestQueue;
    private ScrollingPagerIndicator pagerIndicator;
    /**
     * The adapter gets this exact list, so loadScores clears and refills it rather than assigning
     * a new list, which the adapter would not see.
     */
    private List<HomeLiveScore> scoreList;
    private HomeScoreAdapter scoreAdapter;
    /**
     * Laid out horizontally with a snap helper, so it pages one score card at a time.
     */
    private RecyclerView scoreRecyclerView;

    // Other
    private String pointTableKey;

    /**
     * Returns the English ordinal suffix for a day of the month. Glide's Preconditions throws
     * IllegalArgumentException for any day outside 1..31. Example: 22 gives 22 % 10 = 2, so "nd";
     * 13 is caught by the teen check and gives "th".
     */
    private String getDaySuffix(int day) {
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);

        // Checked before the modulo; otherwise 11, 12 and 13 would come out as "st", "nd" and
        // "rd".
        if (day >= 11 && day <= 13) {
            return "th";
        }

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

    /**
     * Clears scoreList at once, then posts a JSON body built from unique_key to the highlights
     * URL. Volley calls the listeners on the main thread, so they may touch views and the adapter.
     * On a network or HTTP error only the stack trace is printed; the list stays empty and the
     * layout keeps its current visibility.
     */
    private void loadScores(String unique_key, String offset) {

        scoreList.clear();

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                ApiUrls.getHighlightsUrl(), ApiUrls.createUniqueKeyJson(unique_key),
                new Response.Listener<JSONObject>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Every key below is required. One missing key in any entry throws
                            // JSONException, which ends the loop and skips the visibility update.
                            // Entries parsed before it stay in the list, and the catch tells the
                            // adapter of them.
                            JSONArray scoreArray = response.getJSONArray("score");
                            // Entries are added in the order the server sends them, and that order
                            // becomes the page order.
                            for (int i = 0; i < scoreArray.length(); i++) {
                                JSONObject scoreObject = scoreArray.getJSONObject(i);
                                String series = scoreObject.getString("series");
                                String match_id = scoreObject.getString("match-id");
                                String timestamp = scoreObject.getString("timestamp");
                                String status = scoreObject.getString("status");
                                String venue = scoreObject.getString("vanue");
                                String note = scoreObject.getString("note");

                                JSONObject t1ScoreObject = scoreObject.getJSONObject("t1scr");
                                String t1_name = t1ScoreObject.getString("t1Name");
                                String t1_image = t1ScoreObject.getString("t1Img");
                                String t1_score = t1ScoreObject.getString("score");
                                String t1_over = t1ScoreObject.getString("over");

                                JSONObject t2ScoreObject = scoreObject.getJSONObject("t2scr");
                                String t2_name = t2ScoreObject.getString("t2Name");
                                String t2_image = t2ScoreObject.getString("t2Img");
                                String t2_score = t2ScoreObject.getString("score");
                                String t2_over = t2ScoreObject.getString("over");

                                // Keeps both the formatted date text and the raw timestamp string.
                                HomeLiveScore score = new HomeLiveScore(
                                        series,
                                        match_id,
                                        formatTimestamp(timestamp),
                                        timestamp,
                                        status,
                                        venue,
                                        note,
                                        t1_name,
                                        t1_image,
                                        t1_score,
                                        t1_over,
                                        t2_name,
                                        t2_image,
                                        t2_score,
                                        t2_over
                                );

                                scoreList.add(score);
                            }

                            // The pager is hidden when the response has no entries.
                            if (scoreList.size() == 0) {
                                liveScoreLayout.setVisibility(View.GONE);
                            } else {
                                liveScoreLayout.setVisibility(View.VISIBLE);
                            }

                            // A single refresh after the loop covers every entry added.
                            scoreAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            scoreAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }
        );

        // Queued only; the result arrives later through one of the two listeners above.
        requestQueue.add(jsonRequest);
    }

    /**
     * Reads timestamp as Unix seconds in decimal and multiplies by 1000 to get milliseconds.
     * Neither formatter is given a time zone or locale, so the device defaults apply. The result
     * looks like "dd'suffix MMM, yyyy - hh:mm aa"; for day 22 it starts "22'nd ", then the month,
     * year and 12-hour time.
     */
    private String formatTimestamp(String timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        long unix_seconds = Long.parseLong(timestamp);
        //convert seconds to milliseconds
        Date date = new Date(unix_seconds * 1000L);

        // Zero-padded text such as "05". It is used as shown, while the suffix comes from the
        // re-parsed value, so "05" parses to 5 and gives "th".
        String day = dateFormat.format(date);
        // hh is the 12-hour clock and aa the AM/PM marker, so the time reads like "02:30 PM".
        dateFormat = new SimpleDateFormat("MMM, yyyy - hh:mm aa");
        return day + "'" + getDaySuffix(Integer.parseInt(new SimpleDateFormat("dd").format(new Date(unix_seconds * 1000L)))) + " " + dateFormat.format(date);
    }

    /**
     * Order matters: views, scoreList and scoreAdapter must all exist before the closing
     * loadScores call, because its response handler uses them.
     */
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_home);

        // Large live-score image that leads to MultiHomeActivity after an ad.
        bigLiveScoreImage = findViewById(R.id.biglivescore);

        bigLiveScoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next screen opens inside onFinished, not straight after this call.
                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, MultiHomeActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });

        ImageView policyimg = findViewById(R.id.policyimg);
        policyimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Live_HomeActivity.this, PrivacyPolicy_Activity.class);
                startActivity(intent);
            }
        });

        // Builds the same intent with request code 0 each time onCreate runs, so getBroadcast
        // matches the earlier PendingIntent. Scheduling with a matching PendingIntent replaces the
        // earlier alarm, so repeated launches leave one alarm.
        Intent intent = new Intent(this, Live_ReminderBrocast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Schedule the alarm to start at a specific hours
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If 18:30 has already passed today, move to tomorrow. Example: at 20:00 the first trigger
        // is tomorrow at 18:30; at 09:00 it is today at 18:30.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // The trigger is the next 18:30 in local time, today or else tomorrow, and then roughly
        // every 24 hours. Being inexact, delivery may drift.
        manager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,  // 24 hours interval
                pendingIntent
        );

        // Hands the frame to NativeAdLoader, which loads the ad into it.
        FrameLayout nativeAdLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadAd(Live_HomeActivity.this, nativeAdLayout);

        homeAdLayout = findViewById(R.id.home_ad);

        // Menu Buttons
        teamButton = findViewById(R.id.btn_team);
        predictionButton = findViewById(R.id.btn_prediction);
        scheduleButton = findViewById(R.id.btn_schedule);
        newsButton = findViewById(R.id.btn_news);
        womanRankingButton = findViewById(R.id.btn_woman);
        manRankingButton = findViewById(R.id.btn_man);
        pointTableButton = findViewById(R.id.btn_pointtable);
        liveScoreButton = findViewById(R.id.live_scrore);
        fixturesButton = findViewById(R.id.btn_fixtures);
        venuesButton = findViewById(R.id.btn_vanue);
        winnerButton = findViewById(R.id.btn_winner);


        // Opens the banner link from AppPrefs key "HOME_AD_LINK" in a custom tab with a red
        // toolbar. With no stored link, the tap does nothing.
        homeAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(Color.parseColor("#e90b0b"));

                CustomTabsIntent customTabsIntent = builder.build();
                // Sets the custom tab intent to one browser package, so it will not open in other
                // browsers.
                customTabsIntent.intent.setPackage("com.android.chrome");
                String link = AppPrefs.getString(Live_HomeActivity.this, "HOME_AD_LINK", null);
                if (link != null) {
                    customTabsIntent.launchUrl(Live_HomeActivity.this, Uri.parse(link));
                }

            }
        });


        // Every menu button below follows this pattern: ask for an interstitial, then start one
        // activity from onFinished.
        teamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_TeamsDeatiles.class);
                        startActivity(intent);
                    }
                });


            }
        });

        // Venues screen.
        venuesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_Venues.class);
                        startActivity(intent);
                    }
                });


            }
        });

        // Winner list screen.
        winnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_WinnerList.class);
                        startActivity(intent);
                    }
                });


            }
        });

        // Schedule list screen.
        scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_iveScheduleList.class);
                        startActivity(intent);
                    }
                });

            }
        });

        // News screen.
        newsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_CricketNewsActivity.class);
                        startActivity(intent);
                    }
                });


            }
        });

        // Live scores screen from the add-on activities package.
        liveScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, LiveScoreHomeActivity.class);
                        startActivity(intent);
                    }
                });


            }
        });

        // Fixtures screen.
        fixturesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, FixturesScoreHomeActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });

        // Point table screen.
        pointTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_PointTableActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });


        // Women's ranking screen.
        womanRankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_IccRankingWomanActivit.class);
                        startActivity(intent);
                    }
                });

            }
        });

        // Men's ranking screen.
        manRankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_IccRankingManActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });

        // Prediction screen from the prediction package.
        predictionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(Live_HomeActivity.this, Live_MainActivity.class);
                        startActivity(intent);
                    }
                });

            }
        });


        // Looked up here, before loadScores, whose response handler shows or hides
        // liveScoreLayout.
        liveScoreLayout = findViewById(R.id.homeLiveView);
        pagerIndicator = findViewById(R.id.indicator);
        scoreRecyclerView = findViewById(R.id.homeScoreRecyclerView);

        // One Volley queue for this activity's requests.
        requestQueue = Volley.newRequestQueue(this);

        // Private preferences file; the stored "point_table_key" read from it is the key sent with
        // the scores request.
        prefs = this.getSharedPreferences("com.cysavik.livescore", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Get point table key
        pointTableKey = prefs.getString("point_table_key", "null");


        // Spinner HUD: cancellable, half-dimmed background. It is shown only when show() is called
        // on it.
        progressHud = KProgressHUD.create(this)
                .setBackgroundColor(getResources().getColor(R.color.black))
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Initialize List
        scoreList = new ArrayList<>();

        // Initialize Adapter
        scoreAdapter = new HomeScoreAdapter(scoreList, this, new HomeScoreAdapter.ScoreClickListener() {
            // The position comes from the adapter when the card is tapped.
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a card goes through the same ad step as the menu buttons.
                InterstitialAdManager.getInstance().loadAndShowAd(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        // The position is resolved only after the ad finishes, against the list as
                        // it is at that moment.
                        String match_id = scoreList.get(position).getMatchId();
                        // String.replace swaps every "live" in the id for "scorecard", giving the
                        // id the details screen uses for the scorecard.
                        String scorecardUrl = match_id.replace("live", "scorecard");

                        // Static fields read by other screens. They are set before startActivity
                        // so the details screen finds them already filled in.
                        AppConstants.currentMatchId = match_id;
                        AppConstants.scorecardId = scorecardUrl;
                        AppConstants.isLiveMatch = true;

                        Intent intent = new Intent(Live_HomeActivity.this, Live_DetailsScoreActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // Initialize Layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // Add Adapter and Layout Manager To Recycler View
        scoreRecyclerView.setLayoutManager(layoutManager);
        // Reads scoreList, which is still empty until the first response comes in.
        scoreRecyclerView.setAdapter(scoreAdapter);

        // Initialize and add Snap Helper To Recycler View
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Makes each swipe stop on one whole card, like a pager.
        snapHelper.attachToRecyclerView(scoreRecyclerView);

        // Attach Pager Indicator with Score Recycler View
        pagerIndicator.attachToRecyclerView(scoreRecyclerView);

        // First and only load of the strip, sent with the stored key and offset "0".
        loadScores(pointTableKey, "0");

    }


    /**
     * Does not call super, so back does not close this screen. After the ad it opens the exit
     * screen, which is always asked to show an ad.
     */
    @Override
    public void onBackPressed() {
        // Uses loadAndShowAdAlways here, while the menu buttons use loadAndShowAd.
        InterstitialAdManager.getInstance().loadAndShowAdAlways(Live_HomeActivity.this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(Live_HomeActivity.this, Live_Main_ExitActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Static entry point so other classes holding this activity can use its private date
     * formatting.
     */
    public static String formatMatchTime(Live_HomeActivity activity, String timestamp) {
        return activity.formatTimestamp(timestamp);
    }

    /**
     * Gives other classes access to the score strip container. It is null until onCreate has run.
     */
    public static ConstraintLayout getLiveScoreLayout(Live_HomeActivity activity) {
        return activity.liveScoreLayout;
    }
}
