/*
 * Holds one batting row as six strings, with the same fields, constructor order and accessors as
 * BatsMenItems; values are stored exactly as passed, with no parsing, checks or derived values.
 */
package com.cysavik.livescore.cup_model.LiveScore;

public class LiveScoreBatsMen {

    private String batsmen;
    private String r_batsmen;
    private String b;
    private String fours;
    private String sixs;
    private String sr;

    /**
     * Argument order is batsmen, r_batsmen, b, fours, sixs, sr; since every parameter is a String,
     * swapping two of them still compiles, so callers must keep this order.
     */
    public LiveScoreBatsMen(String batsmen, String r_batsmen, String b, String fours, String sixs, String sr) {
        this.batsmen = batsmen;
        this.r_batsmen = r_batsmen;
        this.b = b;
        this.fours = fours;
        this.sixs = sixs;
        this.sr = sr;
    }

    public String getB() {
        return b;
    }

    public String getBatsmen() {
        return batsmen;
    }

    public String getFours() {
        return fours;
    }

    public String getR_batsmen() {
        return r_batsmen;
    }

    public String getSixs() {
        return sixs;
    }

    public String getSr() {
        return sr;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setBatsmen(String batsmen) {
        this.batsmen = batsmen;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setR_batsmen(String r_batsmen) {
        this.r_batsmen = r_batsmen;
    }

    public void setSixs(String sixs) {
        this.sixs = sixs;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }
}
