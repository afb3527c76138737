/*
 * Immutable value for one row of the prediction list: seven final Strings and four final ints, all
 * set by one constructor and read through getters. The four counts have no range check here. A
 * zero or negative count is stored as given, and the screen using the item must deal with it.
 */
package com.cysavik.livescore.cup_prediction;

/**
 * One prediction match of the list: names, flags, time, id, and how many team images each kind
 * has.
 */
public class MatchItem {
    private final String matchName;
    private final String team1Name;
    private final String team2Name;
    private final String team1Flag;
    private final String team2Flag;
    private final String dateTime;
    private final String matchId;
    private final int proCount;
    private final int h2hCount;
    private final int finalCount;
    private final int preLineupCount;

    /**
     * Order matters: matchName, the two team names, the two flags, dateTime and matchId, then
     * proCount, h2hCount, finalCount and preLineupCount. Any two Strings, or any two ints, can
     * swap silently.
     */
    public MatchItem(String matchName, String team1Name, String team2Name, String team1Flag, String team2Flag,
                     String dateTime, String matchId, int proCount, int h2hCount, int finalCount, int preLineupCount) {
        this.matchName = matchName;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.team1Flag = team1Flag;
        this.team2Flag = team2Flag;
        this.dateTime = dateTime;
        this.matchId = matchId;
        this.proCount = proCount;
        this.h2hCount = h2hCount;
        this.finalCount = finalCount;
        this.preLineupCount = preLineupCount;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam1Flag() {
        return team1Flag;
    }

    public String getTeam2Flag() {
        return team2Flag;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getProCount() {
        return proCount;
    }

    public int getH2hCount() {
        return h2hCount;
    }

    public int getFinalCount() {
        return finalCount;
    }

    public int getPreLineupCount() {
        return preLineupCount;
    }
}
