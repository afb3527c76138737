/*
 * Wraps one recentMatch string behind getRcnt and setRcnt, the same shape as LiveScoreRecent.
 */
package com.cysavik.livescore.cup_model.LiveScore;

public class RecentItems {
    private String  recentMatch;

    public RecentItems(String recentMatch) {
        this.recentMatch = recentMatch;
    }

    public String getRcnt() {
        return recentMatch;
    }

    public void setRcnt(String recentMatch) {
        this.recentMatch = recentMatch;
    }
}
