/*
 * Gives a screen with three fragment tabs (live matches, results, upcoming) in the layout
 * live_add_activity_main_ly; MultipleMatchActivity opens it with a MatchId extra.
 * setupBottomNavigation looks up the bar in that layout, wires this class as its listener and
 * shows live matches first. Tab taps replace the container's fragment. Back, by key or arrow,
 * passes through the interstitial ad manager before finishing.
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

public class MultiHomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public BottomNavigationView bottomNavigation;
    public SharedPreferences preferences;
    /**
     * Records the last tab id set by onNavigationItemSelected; 0 means none has been tapped yet,
     * because the live matches fragment shown at start skips the listener.
     */
    public int selectedItemId = 0;

    private boolean showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        } else {
            // commit is asynchronous: the new fragment is attached on a later pass of the main
            // thread, not before this method returns.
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
        // Unmatched items give null here, so the result is false and the bar keeps its previous
        // selection.
        return showFragment(fragment, null);
    }

    @Override
    public void onBackPressed() {
      // finish runs only from the ad callback; if the manager never calls onFinished, the activity
      // stays open.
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

        setContentView(R.layout.live_add_activity_main_ly);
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
