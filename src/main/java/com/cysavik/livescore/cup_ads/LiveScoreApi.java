package com.cysavik.livescore.cup_ads;

import api.Endpoint;

import retrofit2.Call;

public interface LiveScoreApi {
    /**
     * The response type is Object, so callers get Gson's generic maps and lists.
     */
    @Endpoint("T20/com.cysavik.livescore.json")
    Call<Object> fetchLiveScores();
}
