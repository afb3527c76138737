/*
 * Stand-in for the AdMob SDK (an ad service, not served by the registries here). Called members
 * only. No ad is ever fetched: a load answers "no fill" unless a test calls MobileAds.setFill(true).
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // Fill is read when loadAd is called, so a later setFill does not change a load already
        // posted; no request is sent and the request is ignored.
        boolean fill = MobileAds.hasFill();
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    builder.nativeListener.onNativeAdLoaded(new NativeAd("Sponsored: " + builder.adUnitId));
                    if (builder.adListener != null) builder.adListener.onAdLoaded();
                } else if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
