/*
 * Declares one Retrofit GET call for the live-score JSON, with the body parsed as an untyped
 * Object.
 */
package com.cysavik.livescore.cup_ads;

import retrofit2.http.GET;

import retrofit2.Call;

public interface LiveScoreApi {
    @GET("T20/com.cysavik.livescore.json")
    Call<Object> fetchLiveScores();
}
