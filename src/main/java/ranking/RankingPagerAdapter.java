/*
 * Package-private base: subclasses pass four URLs, and position picks both the title and the URL,
 * so TITLES and the URL order must line up.
 */
package ranking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The four ranking tabs (Teams, Batting, Bowling, All-Rounder), each a RankingFragment on its URL.
 */
class RankingPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Teams", "Batting", "Bowling", "All-Rounder"};
    private final String[] urls;

    /** The urls are given in tab order. */
    RankingPagerAdapter(FragmentManager fm, String... urls) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.urls = urls;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount follows TITLES, not urls. Passing fewer than four URLs therefore throws here
        // when that tab is first built.
        return RankingFragment.newInstance(urls[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
