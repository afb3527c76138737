package app.api;

import http.HttpBody;
import http.HttpGet;
import http.HttpHeaders;
import http.HttpPost;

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


    /**
     * Every POST body is a flat map of string keys to string values.
     */
    @HttpPost("LiveLine_Match")
    Call<ArrayList<LiveMatch>> getLiveMatches(@HttpBody Map<String, String> params);

    @HttpPost("MatchStats")
    Call<MatchStats> getMatchStats(@HttpBody Map<String, String> params);

    @HttpGet("upcomingMatches")
    Call<UpcomingMatches> getUpcomingMatches();

    /**
     * Only this call sets the JSON content type explicitly; the other POSTs send whatever the HTTP
     * layer uses by default.
     */
    @HttpPost("Register")
    @HttpHeaders({
            "Content-Type:application/json"
    })
    Call<RegisterResponse> register(@HttpBody Map<String, String> params);


    @HttpPost("MatchOdds")
    Call<MatchOdds> getMatchOdds(@HttpBody Map<String, String> params);

    /**
     * This and getLiveLineMatches call the same "LiveLine" path. Only the element type used to
     * parse the response differs, Match here and LiveMatch there.
     */
    @HttpGet("LiveLine")
    Call<ArrayList<Match>> getLiveLine();

    @HttpGet("LiveLine")
    Call<ArrayList<LiveMatch>> getLiveLineMatches();

    @HttpPost("MatchResults")
    Call<MatchResults> getMatchResults(@HttpBody Map<String, String> params);


    @HttpPost("GetAllPlayers")
    Call<PlayersResponse> getAllPlayers(@HttpBody Map<String, String> params);
}
