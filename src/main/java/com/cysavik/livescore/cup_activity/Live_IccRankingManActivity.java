/*
 * Shows men's rankings as tabs: a ViewPager fed by MenRankingPagerAdapter, with a TabLayout whose
 * tabs follow its pages, plus a native ad. Both the system back action and onBackPress show an
 * interstitial first, and the screen closes only when the ad callback calls finish.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;

import ranking.MenRankingPagerAdapter;

public class Live_IccRankingManActivity extends AppCompatActivity {
private TabLayout tabLayout;
    private MenRankingPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Takes a View so it can be used as a click handler; it takes the same ad-then-finish path as
     * system back.
     */
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the screen closes only through finish in onFinished.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(Live_IccRankingManActivity.this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_icc_ranking_man);
        // Asks for dark status bar icons. This call replaces any other UI visibility flags set on
        // the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        FrameLayout nativeAdLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadAd(Live_IccRankingManActivity.this, nativeAdLayout);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new MenRankingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        // Called after setAdapter, so the tabs are built from the adapter's pages and stay in step
        // when the user swipes.
        tabLayout.setupWithViewPager(viewPager);

    }
}
