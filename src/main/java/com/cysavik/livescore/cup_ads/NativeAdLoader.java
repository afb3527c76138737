/*
 * load builds a new AdLoader on each call, and both of its callbacks close over the caller's
 * context and frame. No request state is kept between calls. Two loads into one frame therefore
 * run independently, and the last callback to fire decides what the frame shows.
 */
package com.cysavik.livescore.cup_ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads a native ad into a frame. A loaded ad fills and shows the frame; no fill hides it. Every
 * public call runs the same loader.
 */
public class NativeAdLoader {
    private static NativeAdLoader instance;

    public static NativeAdLoader getInstance() {
        // Created lazily on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    public void loadAd(Context context, FrameLayout frame) {
        load(context, frame);
    }

    public void loadNativeAd(Context context, FrameLayout frame) {
        load(context, frame);
    }

    public void loadNativeAdAlways(Context context, FrameLayout frame) {
        load(context, frame);
    }

    public void loadNativeAdForExit(Context context, FrameLayout frame) {
        load(context, frame);
    }

    public void loadNativeAdForLiveScore(Context context, FrameLayout frame) {
        load(context, frame);
    }

    public void loadNativeAdForPlayerProfile(Context context, FrameLayout frame) {
        load(context, frame);
    }

    private void load(Context context, FrameLayout frame) {
        // The id comes from AppPrefs under the key AD_NATIVE, with the literal passed as the
        // default argument.
        String adId = AppPrefs.getString(context, "AD_NATIVE", "ca-app-pub-3940256099942544/2247696110");
        new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        TextView headline = new TextView(context);
                        headline.setText(nativeAd.getHeadline());
                        // Cleared first, so loading into the same frame again leaves one headline
                        // instead of stacking views.
                        frame.removeAllViews();
                        frame.addView(headline);
                        frame.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        frame.removeAllViews();
                        // GONE rather than INVISIBLE, so the emptied frame takes no room in the
                        // layout.
                        frame.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
