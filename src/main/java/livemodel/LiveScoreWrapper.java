/*
 * Outer object of the Match.liveScoreJson text; liveScore holds the nested state.
 */
package livemodel;

public class LiveScoreWrapper {
    private LiveScore liveScore;

    public LiveScore getLiveScore() {
        return liveScore;
    }
}
