/*
 * Hosts three screens (live matches, results, upcoming) in one container and switches among them
 * from a bottom navigation bar. onCreate sets the layout, routes the on-screen back arrow to
 * onBackPressed and keeps the screen on. It then calls setupBottomNavigation, which must run after
 * setContentView because it looks up the bar and the container. Leaving goes through the
 * interstitial ad manager's back step, and the activity finishes only when that step reports
 * onFinished.
 */
package com.cysavik.livescore.cup_add_ipl.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_add_ipl.fragments.BaseFragment;
import com.cysavik.livescore.cup_add_ipl.fragments.LiveMatchesFragment;
import com.cysavik.livescore.cup_add_ipl.fragments.ResultFragment;
import com.cysavik.livescore.cup_add_ipl.fragments.UpcomingFragment;
import com.cysavik.livescore.cup_add_ipl.utility.BaseActivity;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.MyApplicationAppOpen;

public class FixturesScoreHomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public BottomNavigationView bottomNavigation;
    public SharedPreferences preferences;
    /**
     * Holds the id of the last tab chosen; it stays 0 until a tab is tapped, since the first
     * fragment is shown directly, not through the listener.
     */
    public int selectedItemId = 0;

    private boolean showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        } else {
            // replace removes whatever fragment was in the container, so only one screen lives
            // there at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).commit();
            return true;
        }
    }

    private void setupBottomNavigation() {
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // Only this first fragment gets a tag; tab switches pass null, so a lookup by this tag
        // finds it only until the first switch.
        showFragment(new LiveMatchesFragment(), "MultipleMatchFragment");
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        BaseFragment fragment = null;
        int itemId = item.getItemId();
        // Items not matched below leave fragment null, so the view and selectedItemId stay as
        // they were.
        if (itemId == R.id.navigation_home) {
            selectedItemId = item.getItemId();
            fragment = new LiveMatchesFragment();
        } else if (itemId == R.id.navigation_result) {
            selectedItemId = item.getItemId();
            fragment = new ResultFragment();
        } else if (itemId == R.id.navigation_upcoming) {
            selectedItemId = item.getItemId();
            fragment = new UpcomingFragment();
        }
        // The boolean goes back to BottomNavigationView, which marks the tapped item selected only
        // on true.
        return showFragment(fragment, null);
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finish();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_add_activity_main_ly_fixtures);
        ImageView backArrow=(ImageView)findViewById(R.id.back);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        preferences = MyApplicationAppOpen.getInstance().getPrefs();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupBottomNavigation();

    }


}
