/*
 * Stand-in for the AdMob SDK (an ad service, not served by the registries here). Called members
 * only. No ad is ever fetched: a load answers "no fill" unless a test calls MobileAds.setFill(true).
 */
package com.google.android.gms.ads;

/**
 * Unlike AdMob's AdSize, there are no width or height getters, only getHeightInPixels.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(android.content.Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density);
    }
}
