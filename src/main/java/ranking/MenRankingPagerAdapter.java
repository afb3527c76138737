package ranking;

import androidx.fragment.app.FragmentManager;

import app.config.ApiUrls;

/**
 * Men's ranking tabs.
 */
public class MenRankingPagerAdapter extends RankingPagerAdapter {
    public MenRankingPagerAdapter(FragmentManager fm) {
        // The URLs are passed in the tab order Teams, Batting, Bowling, All-Rounder that the base
        // class expects.
        super(fm, ApiUrls.MEN_TEAMS_URL, ApiUrls.BATTING_URL, ApiUrls.BOWLING_URL, ApiUrls.ALL_ROUNDER_URL);
    }
}
