/*
 * Hands RankingPagerAdapter the fragment manager and the women's teams, batting, bowling and
 * all-rounder ranking URLs from ApiUrls, in that order.
 */
package ranking;

import androidx.fragment.app.FragmentManager;

import app.config.ApiUrls;

/**
 * Women's ranking tabs.
 */
public class WomenRankingPagerAdapter extends RankingPagerAdapter {
    public WomenRankingPagerAdapter(FragmentManager fm) {
        super(fm, ApiUrls.WOMEN_TEAMS_URL, ApiUrls.WOMEN_BATTING_URL, ApiUrls.WOMEN_BOWLING_URL, ApiUrls.WOMEN_ALL_ROUNDER_URL);
    }
}
