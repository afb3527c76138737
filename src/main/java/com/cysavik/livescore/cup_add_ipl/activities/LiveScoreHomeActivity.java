/*
 * Switches a single container among the live matches, results and upcoming fragments from a bottom
 * navigation bar, starting on live matches in the layout live_add_activity_main_ly_live. onCreate
 * must call setContentView before setupBottomNavigation, because the bar and the container are
 * looked up in that layout. Back, from the system or from the back arrow, runs the interstitial ad
 * manager's back step. The activity closes only in that step's onFinished callback.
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

public class LiveScoreHomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public BottomNavigationView bottomNavigation;
    public SharedPreferences preferences;
    public int selectedItemId = 0;

    /**
     * Returns false for a null fragment and leaves the container as it was; otherwise it commits a
     * replace of the container's content.
     */
    private boolean showFragment(androidx.fragment.app.Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).commit();
            return true;
        }
    }

    private void setupBottomNavigation() {
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        showFragment(new LiveMatchesFragment(), "MultipleMatchFragment");
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null for any item other than the three tabs, which makes showFragment return false
        // so the bar does not select that item.
        BaseFragment fragment = null;
        int itemId = item.getItemId();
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
        return showFragment(fragment, null);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called, so the screen closes only through finish in
        // onFinished.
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

        setContentView(R.layout.live_add_activity_main_ly_live);
        ImageView backArrow=(ImageView)findViewById(R.id.back);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        preferences = MyApplicationAppOpen.getInstance().getPrefs();

        // Keeps the display from turning off while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupBottomNavigation();





    }


}
