/*
 * Static mutable fields shared across the process: a caller must set the match id, scorecard id
 * and live flag before it opens the details screen, which reads them in onCreate. Strings that are
 * never set stay null.
 */
package app.config;

/**
 * Values shared between screens through static fields: the match a details screen opens, the
 * player a profile screen opens, and the texts and key the list screens use.
 */
public class AppConstants {
    public static String currentMatchId;
    public static String scorecardId;
    public static boolean isLiveMatch;
    public static String playerId;

    public static String noConnectionTitle = "No Internet Connection";
    public static String noConnectionMessage = "Please check your internet connection and try again.";
    public static String requestKey = "livescore";
}
