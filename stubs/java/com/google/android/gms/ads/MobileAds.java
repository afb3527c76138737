/*
 * Stand-in for the AdMob SDK (an ad service, not served by the registries here). Called members
 * only. No ad is ever fetched: a load answers "no fill" unless a test calls MobileAds.setFill(true).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean fill;

    private MobileAds() {
    }

    /**
     * Only reports completion later on the main thread with an empty status; nothing is set up.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** Only a test's own call sets this; the app never does. */
    public static void setFill(boolean value) {
        fill = value;
    }

    public static boolean hasFill() {
        return fill;
    }

    /** Ad callbacks arrive later on the main thread, as from the real SDK. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
