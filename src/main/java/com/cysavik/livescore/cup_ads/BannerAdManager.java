/*
 * A single instance for the whole process that builds a fresh banner AdView on each call, puts it
 * in the given layout and requests an ad. The ad unit id comes from AppPrefs and falls back to a
 * built-in default when none is stored.
 */
package com.cysavik.livescore.cup_ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into a layout: a loaded banner shows the layout, no fill hides it.
 */
public class BannerAdManager {
    private static BannerAdManager instance;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void loadAd(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AppPrefs.getString(activity, "AD_BANNER", "ca-app-pub-3940256099942544/6300978111"));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the banner is removed as well as hidden.
                layout.removeAllViews();
                layout.setVisibility(View.GONE);
            }
        });
        // Old views are removed first, so repeated calls leave a single banner; the layout keeps
        // its current visibility until the listener changes it.
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
