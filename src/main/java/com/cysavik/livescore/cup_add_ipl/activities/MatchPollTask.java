/*
 * Stateless Runnable that the match list's scheduler runs each second to call
 * MultipleMatchActivity.pollMatches.
 */
package com.cysavik.livescore.cup_add_ipl.activities;

public final class MatchPollTask implements Runnable {
    public static final MatchPollTask INSTANCE = new MatchPollTask();

    private MatchPollTask() {
    }

    @Override
    public final void run() {
        MultipleMatchActivity.pollMatches();
    }
}
