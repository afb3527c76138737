/*
 * Stand-in for the AdMob SDK (an ad service, not served by the registries here). Called members
 * only. No ad is ever fetched: a load answers "no fill" unless a test calls MobileAds.setFill(true).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: when filled it shows a plain "Ad" box of the banner's height. */
public class AdView extends FrameLayout {
    private AdListener listener;
    /**
     * Defaults to BANNER, whereas AdMob requires a size to be set.
     */
    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Empty body: the unit id is dropped rather than kept as AdMob does.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean fill = MobileAds.hasFill();
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (!fill) {
                    if (listener != null) listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
                    return;
                }
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.BLACK);
                label.setBackgroundColor(Color.LTGRAY);
                removeAllViews();
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
                if (listener != null) listener.onAdLoaded();
            }
        });
    }
}
