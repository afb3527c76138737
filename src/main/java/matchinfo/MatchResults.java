package matchinfo;

/**
 * Answer type that CricketApi names; no screen reads it.
 */
public class MatchResults {
}
