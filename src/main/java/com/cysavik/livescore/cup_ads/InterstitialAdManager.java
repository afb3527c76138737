/*
 * Gates and shows full-screen interstitial ads over an activity, then tells the caller through
 * AdCallback that it may continue. A request stores its callback, then either skips straight to
 * finishCallback or shows a blocking loading dialog, loads an ad, shows it once loaded and
 * finishes when the ad is dismissed or fails to load or show. The static clickCount is shared by
 * loadAndShowAd and loadAndShowAdOnBack, so together they show an ad on every CLICK-th gated call,
 * while loadAndShowAdAlways ignores the count. loadingDialog is static too, so each request
 * replaces the dialog of the one before.
 */
package com.cysavik.livescore.cup_ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cysavik.livescore.R;

public class InterstitialAdManager {

    /**
     * Static, so a request dismisses the dialog left by any earlier one, and the load callbacks
     * dismiss whichever dialog is current when they run, not necessarily the one their own request
     * opened.
     */
    public static Dialog loadingDialog;
    /**
     * Holds the loaded ad until it is dismissed or fails to show, or until a later load fails; it
     * is set to null in each of those cases.
     */
    public  InterstitialAd interstitialAd;
    /**
     * Position in the CLICK cycle, starting at 1 and shared by every instance; the gate in
     * loadAndShowAd traces one full cycle.
     */
    public static int clickCount = 1;

    /**
     * Builds and shows a plain alert on the given activity; its only button cancels the dialog and
     * triggers nothing else.
     */
    public static void showInternetAlert(Activity context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Internet Alert");
        alertDialog.setMessage("You need to internet connection");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    private static InterstitialAdManager instance;

    /**
     * Creates the manager on first use and returns the same one afterwards. Because callback and
     * interstitialAd are instance fields, a second request made through it before the first
     * finishes replaces the stored callback, and only the newer caller is notified.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }


    /**
     * Returns true only when TYPE_MOBILE or TYPE_WIFI is connected or connecting. Every other state,
     * including both disconnected, returns false. A device without one of the two types, such
     * as a Wi-Fi-only tablet, has no info for it, which counts as not connected.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED
                || mobile != null && mobile.getState() == NetworkInfo.State.CONNECTING
                || wifi != null && wifi.getState() == NetworkInfo.State.CONNECTING
                || wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else if (mobile != null && mobile.getState() == NetworkInfo.State.DISCONNECTED
                || wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }



    public void loadAndShowAd(Activity activity, AdCallback callback) {
        // Initialization starts on each call, but the load below is issued right away rather than
        // from this listener, which does nothing.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad unit comes from the AD_INTER preference, and the literal is used when none is
        // stored.
        String ad_id = AppPrefs.getString(activity, "AD_INTER","ca-app-pub-3940256099942544/1033173712");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Stored before the gate so that every branch below, the skip included, can deliver it
        // through finishCallback.
        this.callback = callback;
        int remclick = AppPrefs.getInt(activity,"CLICK", 1);
        // With CLICK stored as 3, the first call finds clickCount 1 and the second finds 2, and
        // each of them only increments and finishes at once. The third finds 3, resets the count
        // to 1 and shows an ad. With the default of 1, every call shows one.
        if (clickCount==remclick){
            clickCount = 1;

            // Dismissing and dropping any earlier dialog first keeps a single loading overlay on
            // screen.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.live_ad_dialog);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setCanceledOnTouchOutside(false);
            // Neither outside touches nor the back key can close the overlay; only the load and
            // show callbacks dismiss it.
            loadingDialog.setCancelable(false);
            // Full-screen size with the transparent background set above, so the layout covers the
            // whole activity while the ad loads.
            loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (!loadingDialog.isShowing()) {
                // Check if the activity is still running before showing the dialog.
                if (!activity.isFinishing()) {
                    loadingDialog.show();
                }
            }
            // If the activity was finishing, the dialog was never shown, yet the load still runs
            // and its callbacks still finish the request.
            InterstitialAd.load(activity, ad_id, adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    System.out.println("Hide");
                    // Dismissed before the ad is shown, so the overlay is gone when the ad
                    // appears.
                    loadingDialog.dismiss();
                    interstitialAd = ad;
                    Log.i("TAG", "onAdLoaded 1");
                    if(interstitialAd!= null){
                        interstitialAd.show(activity);
                    }
                    // Both outcomes of a shown ad clear it and finish, so the caller resumes only
                    // once the user has closed the ad or showing it failed.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                            Log.d("TAG", "The ad 1 was dismissed.");
                            finishCallback();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            loadingDialog.dismiss();
                            interstitialAd = null;
                            Log.d("TAG", "The ad 1 failed to show.");
                            finishCallback();
                        }

                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("TAG", "The adMaster 1 Load Error." + loadAdError);
                    Log.e("ADFia", "onAdFailedToLoad: "+loadAdError);
                    // A load failure still finishes the request, so the caller continues without
                    // an ad.
                    loadingDialog.dismiss();
                    interstitialAd = null;
                    finishCallback();
                }
            });
        }
        else {
            // Skipped call: advance the cycle and let the caller continue at once.
            clickCount = clickCount + 1;
            finishCallback();
        }
    }

    /**
     * Set by each load method and cleared just before onFinished is delivered.
     */
    public AdCallback callback;

    /**
     * Every outcome ends here. The callback is cleared before it is called, so onFinished runs at
     * most once per stored callback, and a request that onFinished starts keeps its own.
     */
    private void finishCallback() {
        if (callback != null) {
            AdCallback finished = callback;
            callback = null;
            finished.onFinished();
        }
    }

    /**
     * A single signal that the ad step is over, whether an ad was shown, skipped, failed to load
     * or failed to show.
     */
    public interface AdCallback {
        void onFinished();
    }

    /**
     * Same flow as loadAndShowAd, but any non-zero AD_BACK preference skips the ad without
     * touching clickCount. With AD_BACK at its default of 0 the shared CLICK cycle applies, so
     * these calls and the other gated calls count toward the same cycle.
     */
    public void loadAndShowAdOnBack(Activity activity, AdCallback callback) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        String ad_id = AppPrefs.getString(activity, "AD_INTER","ca-app-pub-3940256099942544/1033173712");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.callback = callback;
        int remadback = AppPrefs.getInt(activity,"AD_BACK", 0);
        int remclick = AppPrefs.getInt(activity,"CLICK", 1);
        if (remadback==0){
            if (clickCount==remclick) {
                clickCount = 1;

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                loadingDialog = new Dialog(activity);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.live_ad_dialog);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                if (!loadingDialog.isShowing()) {
                    // Check if the activity is still running before showing the dialog.
                    if (!activity.isFinishing()) {
                        loadingDialog.show();
                    }
                }
                InterstitialAd.load(activity, ad_id, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        System.out.println("Hide");
                        loadingDialog.dismiss();
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded 1");
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                        }
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad 1 was dismissed.");
                                finishCallback();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                loadingDialog.dismiss();
                                interstitialAd = null;
                                Log.d("TAG", "The ad 1 failed to show.");
                                finishCallback();
                            }

                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", "The ad 1 Load Error.");
                        loadingDialog.dismiss();
                        interstitialAd = null;
                        finishCallback();
                    }
                });
            }
            else {
                clickCount = clickCount + 1;
                finishCallback();
            }
        }
        else {
            // Back ads are turned off, so the request finishes at once.
            finishCallback();
        }
    }

    /**
     * Loads and shows an ad on every call with no CLICK or AD_BACK check, and leaves clickCount
     * alone, so it neither advances nor resets the shared cycle.
     */
    public void loadAndShowAdAlways(Activity activity, AdCallback callback) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        String ad_id = AppPrefs.getString(activity, "AD_INTER","ca-app-pub-3940256099942544/1033173712");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.callback = callback;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.live_ad_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (!loadingDialog.isShowing()) {
            // Check if the activity is still running before showing the dialog.
            if (!activity.isFinishing()) {
                loadingDialog.show();
            }
        }
        InterstitialAd.load(activity, ad_id, adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                System.out.println("Hide");
                loadingDialog.dismiss();
                interstitialAd = ad;
                Log.i("TAG", "onAdLoaded 1");
                if(interstitialAd!= null){
                    interstitialAd.show(activity);
                }
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        Log.d("TAG", "The ad 1 was dismissed.");
                        finishCallback();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        loadingDialog.dismiss();
                        interstitialAd = null;
                        Log.d("TAG", "The ad 1 failed to show.");
                        finishCallback();
                    }

                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG", "The ad 1 Load Error.");
                loadingDialog.dismiss();
                interstitialAd = null;
                finishCallback();
            }
        });
    }


}
