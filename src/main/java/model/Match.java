/*
 * Only private fields and getters, with no constructor or setters, so every value comes in by
 * reflection. Renaming a field makes it stop receiving its JSON key. All values are Strings, and a
 * key the JSON lacks leaves its field null.
 */
package model;

/**
 * One match of the LiveLine list, as Gson reads it. liveScoreJson and ratesJson hold JSON text of
 * livemodel.LiveScoreWrapper and livemodel.MatchRatesWrapper, or "" when the match has none.
 */
public class Match {
    private String matchId;
    private String title;
    private String time;
    private String date;
    private String result;
    private String leftTeamName;
    private String rightTeamName;
    private String leftTeamImage;
    private String rightTeamImage;
    /**
     * This field and ratesJson hold a JSON document stored as text, not a nested object. A reader
     * must parse it in a second step, after checking for the empty case.
     */
    private String liveScoreJson;
    private String ratesJson;
    private String matchT;

    public String getMatchId() {
        return matchId;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getLeftTeamName() {
        return leftTeamName;
    }

    public String getRightTeamName() {
        return rightTeamName;
    }

    public String getLeftTeamImage() {
        return leftTeamImage;
    }

    public String getRightTeamImage() {
        return rightTeamImage;
    }

    public String getLiveScoreJson() {
        return liveScoreJson;
    }

    public String getRatesJson() {
        return ratesJson;
    }

    public String getMatchT() {
        return matchT;
    }
}
