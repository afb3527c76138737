/*
 * Shows player profile tabs that a TabLayout drives through a ViewPager backed by
 * PlayerPagerAdapter, with a native ad above them. Leaving the screen always goes through an
 * interstitial ad, and the activity finishes in that ad's callback.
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

import pager.PlayerPagerAdapter;

public class Live_PlayerProfileActivity extends AppCompatActivity {

    private PlayerPagerAdapter pagerAdapter;
    private TabLayout tabs;
    private ViewPager viewPager;

    /**
     * Its public void (View) signature fits a layout onClick handler; it simply forwards to
     * onBackPressed.
     */
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Live_PlayerProfileActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_player_profile);
        // Sets the light status bar flag, which draws dark status icons, and replaces any other
        // system UI flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAdForPlayerProfile(Live_PlayerProfileActivity.this, frameLayout);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabs = findViewById(R.id.tabs);
        // The tabs are created from the adapter's pages and their titles, and stay in step with
        // swipes.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
