/*
 * Holds one bowling scorecard row as six strings, stored as given, each with a getter and setter.
 */
package com.cysavik.livescore.cup_model.ScoreBoard;

public class BowlingT1Item {
    /**
     * The single-letter fields take the constructor's named arguments: R is runs, W is wickets, M
     * is maidens and O is overs.
     */
    private String R;
    private String econ;
    private String playerName;
    private String W;
    private String M;
    private String O;

    /**
     * Order here is runs, econ, playerName, wickets, maidens, overs, which differs from the order
     * used by BowlerItems and LiveScoreBowlering, so calls with all-String arguments must follow
     * it exactly.
     */
    public BowlingT1Item(String runs, String econ, String playerName, String wickets, String maidens, String overs) {
        R = runs;
        this.econ = econ;
        this.playerName = playerName;
        W = wickets;
        M = maidens;
        O = overs;
    }

    public String getEcon() {
        return econ;
    }

    public String getM() {
        return M;
    }

    public String getO() {
        return O;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getR() {
        return R;
    }

    public String getW() {
        return W;
    }

    public void setEcon(String econ) {
        this.econ = econ;
    }

    public void setM(String maidens) {
        this.M = maidens;
    }

    public void setO(String overs) {
        this.O = overs;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setR(String runs) {
        this.R = runs;
    }

    public void setW(String wickets) {
        this.W = wickets;
    }
}
