/*
 * Stand-in for the AdMob SDK (an ad service, not served by the registries here). Called members
 * only. No ad is ever fetched: a load answers "no fill" unless a test calls MobileAds.setFill(true).
 */
package com.google.android.gms.ads;

/**
 * Unlike AdMob's AdError, this has no getters, domain or cause.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code: " + code + ", message: " + message + "}";
    }
}
