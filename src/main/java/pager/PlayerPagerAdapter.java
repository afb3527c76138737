/*
 * Tab position goes straight to PlayerFragment.newInstance as its mode, so position 0 is INFO and
 * 1 is CAREER. TITLES must stay in that order.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The profile tabs of AppConstants.playerId: Info and Career.
 */
public class PlayerPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Info", "Career"};

    public PlayerPagerAdapter(FragmentManager fm) {
        // Only the visible tab's fragment is resumed; the other tab's fragment stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return PlayerFragment.newInstance(position);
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
