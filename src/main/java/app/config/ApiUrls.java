/*
 * Central list of server addresses, each formed by appending a relative path to one base URL. It
 * also has a helper that wraps a unique key in a JSON request object.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiUrls {
    /**
     * Every address below is built by appending a relative path to this prefix, so it must keep
     * its trailing slash; NEWS_URL, for example, becomes this value followed by news/news-two.php.
     */
    public static String BASE_URL = "http://scores.example/api/";


    /**
     * These fields are concatenated once, when the class is initialized, so assigning a new
     * BASE_URL afterwards leaves every one of them on the old prefix.
     */
    public static String NEWS_DETAILS_URL = BASE_URL + "news/news-two-dtls.php";
    public static String NEWS_URL = BASE_URL + "news/news-two.php";
    public static String ALL_ROUNDER_URL = BASE_URL + "ranking/men/all-rounder.php";
    public static String SETTINGS_URL = BASE_URL + "v1/settings";
    public static String BATTING_URL = BASE_URL + "ranking/men/batting.php";
    public static String BOWLING_URL = BASE_URL + "ranking/men/bowling.php";
    public static String CB_NEWS_DETAIL_URL = BASE_URL + "news/cb-news-dtls.php";
    public static String LIVE_SCORE_URL = BASE_URL + "score-details/live.php";
    public static String PROFILE_URL = BASE_URL + "ranking/profile.php";
    public static String POINTS_TABLE_URL = BASE_URL + "p-table/index.php";

    public static String POINTS_TABLE_PTB_URL = BASE_URL + "p-table/index-ptb.php";
    public static String SINGLE_PTB_URL = BASE_URL + "p-table/single-ptb.php";
    public static String SCORECARD_URL = BASE_URL + "score-details/scorecard.php";

    public static String MEN_TEAMS_URL = BASE_URL + "ranking/men/teams.php";
    public static String WOMEN_ALL_ROUNDER_URL = BASE_URL + "ranking/women/all-rounder.php";
    public static String WOMEN_BATTING_URL = BASE_URL + "ranking/women/batting.php";
    public static String WOMEN_BOWLING_URL = BASE_URL + "ranking/women/bowling.php";
    public static String WOMEN_TEAMS_URL = BASE_URL + "ranking/women/teams.php";

    /**
     * Returns a one-entry object under the key unique_key. A null argument leaves the object
     * empty, because org.json's put removes the mapping for a null value. The catch only logs, so
     * the caller always gets an object back.
     */
    public static JSONObject createUniqueKeyJson(String uniqueKey) {
        JSONObject json = new JSONObject();
        try {
            json.put("unique_key", uniqueKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Unlike the fields above, these getters concatenate on every call, so they follow any later
     * change to BASE_URL.
     */
    public static String getUpcomingUrl() {
        return BASE_URL + "score/upcoming.php";
    }

    public static String getRecentUrl() {
        return BASE_URL + "score/recent.php";
    }

    public static String getHighlightsUrl() {
        return BASE_URL + "score/hl-match.php";
    }

    public static String getHomeUrl() {
        return BASE_URL + "home/json.php";
    }

}
