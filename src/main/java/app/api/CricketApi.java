/*
 * Declares Retrofit endpoints for live lines, match stats, odds, results, upcoming matches,
 * players and registration. Each method binds one path, resolved against the base URL of the
 * Retrofit instance that creates it. POST methods send the given string map as the request body,
 * serialized by that instance's converter. Each returns a Call that does nothing until it is
 * executed or enqueued, and then parses the response into the declared type.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import matchinfo.MatchOdds;
import matchinfo.MatchResults;
import matchinfo.MatchStats;

import model.LiveMatch;
import model.Match;
import model.PlayersResponse;
import model.RegisterResponse;
import model.UpcomingMatches;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

public interface CricketApi {


    @POST("LiveLine_Match")
    Call<ArrayList<LiveMatch>> getLiveMatches(@Body Map<String, String> params);

    @POST("MatchStats")
    Call<MatchStats> getMatchStats(@Body Map<String, String> params);

    @GET("upcomingMatches")
    Call<model.UpcomingMatchResponse> getUpcomingMatches();

    /**
     * The only method here with a fixed header; the other POST calls send whatever content type
     * the converter supplies.
     */
    @POST("Register")
    @Headers({
            "Content-Type:application/json"
    })
    Call<RegisterResponse> register(@Body Map<String, String> params);


    @POST("MatchOdds")
    Call<MatchOdds> getMatchOdds(@Body Map<String, String> params);

    @GET("LiveLine")
    Call<ArrayList<Match>> getLiveLine();

    /**
     * Same endpoint as getLiveLine, but the response array is parsed into LiveMatch elements
     * instead of Match, so the two must stay in step with the server's one response shape.
     */
    @GET("LiveLine")
    Call<ArrayList<LiveMatch>> getLiveLineMatches();

    @POST("MatchResults")
    Call<MatchResults> getMatchResults(@Body Map<String, String> params);


    @POST("GetAllPlayers")
    Call<PlayersResponse> getAllPlayers(@Body Map<String, String> params);
}
