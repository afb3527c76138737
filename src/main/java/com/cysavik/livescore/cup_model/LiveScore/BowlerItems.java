/*
 * Holds one bowling row as six strings kept exactly as given, with no parsing or checks; the
 * constructor order is bowlerName, o, m, r_bowler, w, econ, and every field has a plain getter and
 * setter.
 */
package com.cysavik.livescore.cup_model.LiveScore;

public class BowlerItems {

    private String bowlerName;
    private String o;
    private String m;
    private String r_bowler;
    private String w;
    private String econ;

    /**
     * Arguments are stored without conversion, so a null or non-numeric value passes straight
     * through to whatever reads the getters.
     */
    public BowlerItems(String bowlerName, String o, String m, String r_bowler, String w, String econ) {
        this.bowlerName = bowlerName;
        this.o = o;
        this.m = m;
        this.r_bowler = r_bowler;
        this.w = w;
        this.econ = econ;
    }

    public String getBowlerName() {
        return bowlerName;
    }

    public String getEcon() {
        return econ;
    }

    public String getM() {
        return m;
    }

    public String getO() {
        return o;
    }

    public String getR_bowler() {
        return r_bowler;
    }

    public String getW() {
        return w;
    }

    public void setBowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    public void setEcon(String econ) {
        this.econ = econ;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setR_bowler(String r_bowler) {
        this.r_bowler = r_bowler;
    }

    public void setW(String w) {
        this.w = w;
    }
}
