/*
 * Shows women's rankings as tabs: WomenRankingPagerAdapter feeds a ViewPager, and the TabLayout's
 * tabs follow its pages, with a native ad above. Both the system back action and onBackPress show
 * an interstitial first, and the screen closes only when the ad callback calls finish.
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

import ranking.WomenRankingPagerAdapter;

public class Live_IccRankingWomanActivit extends AppCompatActivity {
private TabLayout tabLayout;
    private ViewPager viewPager;
    private WomenRankingPagerAdapter pagerAdapter;
    /**
     * Takes a View so it can be used as a click handler; it takes the same ad-then-finish path as
     * system back.
     */
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the screen closes only through finish in the ad callback.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(Live_IccRankingWomanActivit.this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_icc_ranking_woman);
        // Asks for dark status bar icons. This call replaces any other UI visibility flags set on
        // the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        FrameLayout nativeAdLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadAd(Live_IccRankingWomanActivit.this, nativeAdLayout);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new WomenRankingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        // Must come after setAdapter so the tabs have pages to build from and stay in step when
        // the user swipes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
