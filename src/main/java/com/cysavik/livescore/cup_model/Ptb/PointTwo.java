/*
 * Holds one team row as nine strings, with no parsing or checks. Every field is public and also
 * has a getter and setter, so other code can change a field directly without going through the
 * accessors.
 */
package com.cysavik.livescore.cup_model.Ptb;

public class PointTwo {
    public String rexId;
    public String teamName;
    public String mat;
    public String won;
    public String lost;
    public String tied;
    public String nr;
    public String pts;
    public String nnr;

    /**
     * Several parameter names differ from their fields: matches goes into mat, noResult into nr
     * and netRunRate into nnr, and the setters for those fields use the same parameter names. With
     * nine String parameters the order matters: rexId, teamName, matches, won, lost, tied,
     * noResult, pts, netRunRate.
     */
    public PointTwo(String rexId, String teamName, String matches, String won, String lost, String tied, String noResult, String pts, String netRunRate) {
        this.rexId = rexId;
        this.teamName = teamName;
        this.mat = matches;
        this.won = won;
        this.lost = lost;
        this.tied = tied;
        this.nr = noResult;
        this.pts = pts;
        this.nnr = netRunRate;
    }

    public String getLost() {
        return lost;
    }

    public String getMat() {
        return mat;
    }

    public String getNnr() {
        return nnr;
    }

    public String getNr() {
        return nr;
    }

    public String getPts() {
        return pts;
    }

    public String getRexId() {
        return rexId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTied() {
        return tied;
    }

    public String getWon() {
        return won;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setMat(String matches) {
        this.mat = matches;
    }

    public void setNnr(String netRunRate) {
        this.nnr = netRunRate;
    }

    public void setNr(String noResult) {
        this.nr = noResult;
    }

    public void setPts(String pts) {
        this.pts = pts;
    }

    public void setRexId(String rexId) {
        this.rexId = rexId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTied(String tied) {
        this.tied = tied;
    }

    public void setWon(String won) {
        this.won = won;
    }


}
