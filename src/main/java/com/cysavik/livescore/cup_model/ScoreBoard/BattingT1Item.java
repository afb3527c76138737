/*
 * Holds one batting scorecard row as seven strings, stored as given without parsing or checks,
 * each with a getter and setter.
 */
package com.cysavik.livescore.cup_model.ScoreBoard;

public class BattingT1Item {

    /**
     * R holds the constructor's runs argument and B its balls argument; setR and setB take the
     * same parameter names.
     */
    private String R;
    private String B;
    private String howOut;
    private String playerName;
    private String jsonMember6s;
    private String jsonMember4s;
    private String sr;

    /**
     * Parameter order is runs, balls, howOut, playerName, jsonMember6s, jsonMember4s, sr.
     * jsonMember6s comes before jsonMember4s, so a call that passes them the other way round swaps
     * the two values without any error.
     */
    public BattingT1Item(String runs, String balls, String howOut, String playerName, String jsonMember6s, String jsonMember4s, String sr) {
        R = runs;
        B = balls;
        this.howOut = howOut;
        this.playerName = playerName;
        this.jsonMember6s = jsonMember6s;
        this.jsonMember4s = jsonMember4s;
        this.sr = sr;
    }

    public String getB() {
        return B;
    }

    public String getHowOut() {
        return howOut;
    }

    public String getJsonMember4s() {
        return jsonMember4s;
    }

    public String getJsonMember6s() {
        return jsonMember6s;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getR() {
        return R;
    }

    public String getSr() {
        return sr;
    }

    public void setB(String balls) {
        this.B = balls;
    }

    public void setHowOut(String howOut) {
        this.howOut = howOut;
    }

    public void setJsonMember4s(String jsonMember4s) {
        this.jsonMember4s = jsonMember4s;
    }

    public void setJsonMember6s(String jsonMember6s) {
        this.jsonMember6s = jsonMember6s;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setR(String runs) {
        this.R = runs;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }
}
