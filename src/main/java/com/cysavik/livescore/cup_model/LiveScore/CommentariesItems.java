/*
 * Holds one commentary entry as three strings, stored as given with no parsing.
 */
package com.cysavik.livescore.cup_model.LiveScore;

public class CommentariesItems {

    private String score;
    private String overBall;
    private String text;

    public CommentariesItems(String score, String overBall, String text) {
        this.score = score;
        this.overBall = overBall;
        this.text = text;
    }

    /**
     * The Ovb accessor pair reads and writes the overBall field; no method is named after overBall
     * itself.
     */
    public String getOvb() {
        return overBall;
    }

    public String getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    public void setOvb(String overBall) {
        this.overBall = overBall;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setText(String text) {
        this.text = text;
    }
}
