/*
 * Two rate values kept as text, filled by reflection, with no setters.
 */
package livemodel;

public class MatchRates {
    private String rate;
    private String rate2;

    public String getRate() {
        return rate;
    }

    public String getRate2() {
        return rate2;
    }
}
