/*
 * Stand-in for the AdMob SDK (an ad service, not served by the registries here). Called members
 * only. No ad is ever fetched: a load answers "no fill" unless a test calls MobileAds.setFill(true).
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Offers only build, with no targeting options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
