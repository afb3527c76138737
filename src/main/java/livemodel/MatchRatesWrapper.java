/*
 * Outer object of the Match.ratesJson text; rates holds the nested values.
 */
package livemodel;

public class MatchRatesWrapper {
    private MatchRates rates;

    public MatchRates getRates() {
        return rates;
    }
}
