/*
 * Immutable holder for one row of the home score list: every field is final, set once by the
 * constructor, and read through its getter, with no setters. All fifteen values, scores and overs
 * included, stay Strings exactly as passed. Any formatting or parsing happens in the code that
 * creates or shows the row.
 */
package com.cysavik.livescore.cup_model;

/**
 * One match of the score list: series, ids, the formatted and raw time, status, venue, note, and
 * for each team its name, flag image, score and overs.
 */
public class HomeLiveScore {
    private final String series;
    private final String matchId;
    private final String date;
    private final String timestamp;
    private final String status;
    private final String venue;
    private final String note;
    private final String t1Name;
    private final String t1Image;
    private final String t1Score;
    private final String t1Over;
    private final String t2Name;
    private final String t2Image;
    private final String t2Score;
    private final String t2Over;

    /**
     * Arguments run series, matchId, date, timestamp, status, venue and note, then name, image,
     * score and overs for team 1, then the same four for team 2. Since every one is a String, a
     * swapped pair still compiles and only shows up as wrong text on screen.
     */
    public HomeLiveScore(String series, String matchId, String date, String timestamp, String status, String venue,
                         String note, String t1Name, String t1Image, String t1Score, String t1Over, String t2Name,
                         String t2Image, String t2Score, String t2Over) {
        this.series = series;
        this.matchId = matchId;
        this.date = date;
        this.timestamp = timestamp;
        this.status = status;
        this.venue = venue;
        this.note = note;
        this.t1Name = t1Name;
        this.t1Image = t1Image;
        this.t1Score = t1Score;
        this.t1Over = t1Over;
        this.t2Name = t2Name;
        this.t2Image = t2Image;
        this.t2Score = t2Score;
        this.t2Over = t2Over;
    }

    public String getSeries() {
        return series;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getDate() {
        return date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getStatus() {
        return status;
    }

    public String getVenue() {
        return venue;
    }

    public String getNote() {
        return note;
    }

    public String getT1Name() {
        return t1Name;
    }

    public String getT1Image() {
        return t1Image;
    }

    public String getT1Score() {
        return t1Score;
    }

    public String getT1Over() {
        return t1Over;
    }

    public String getT2Name() {
        return t2Name;
    }

    public String getT2Image() {
        return t2Image;
    }

    public String getT2Score() {
        return t2Score;
    }

    public String getT2Over() {
        return t2Over;
    }
}
