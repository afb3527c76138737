/*
 * Gives the list fragments shared helpers: a network check, spinner control on a
 * SwipeRefreshLayout, the shared Retrofit service, base urls and list setup. initList wires the
 * recycler and sets the footer flag. onViewCreated, which runs after onCreateView returns, reads
 * that flag and shows the footer text saved in preferences. A subclass must therefore call
 * initList, or initBaseView, from onCreateView for the footer to appear.
 */
package com.cysavik.livescore.cup_add_ipl.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_add_ipl.utility.BaseActivity;
import com.cysavik.livescore.cup_ads.MyApplicationAppOpen;

import app.api.CricketApi;
import app.config.ApiUrls;
import app.config.NetworkUtil;

/**
 * Fragment base of the match lists: network check, refresh spinner, the Retrofit service, and the
 * footer that LiveMatchesFragment saves.
 */
public class BaseFragment extends Fragment {
    /**
     * Set only by initBaseView and read once in onViewCreated; nothing here sets it back to false.
     */
    private boolean showFooter;

    public boolean isNetworkAvailable() {
        // False while the fragment is detached, because there is then no activity to ask.
        return getActivity() != null && NetworkUtil.isNetworkAvailable(getActivity());
    }

    public void showRefreshing(SwipeRefreshLayout layout) {
        if (layout != null) {
            layout.setRefreshing(true);
        }
    }

    public void hideRefreshing(SwipeRefreshLayout layout) {
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    public CricketApi getApiService(String baseUrl) {
        return BaseActivity.getApiService(baseUrl);
    }

    public String getBaseUrl() {
        return ApiUrls.BASE_URL;
    }

    public String getImageBaseUrl() {
        // Returns the same constant as getBaseUrl.
        return ApiUrls.BASE_URL;
    }

    /**
     * Asks for the saved footer to be shown under the list once the view exists.
     */
    public void initBaseView() {
        showFooter = true;
    }

    /**
     * Puts the adapter on the view's recyclerMatches, turns off pull to refresh (loads drive the
     * spinner), asks for the footer and returns the view's SwipeRefreshLayout.
     */
    public SwipeRefreshLayout initList(View view, RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recyclerMatches);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setEnabled(false);
        initBaseView();
        return swipeRefresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView footer = view.findViewById(R.id.txtFooter);
        // Stops when the subclass never asked for a footer or the layout has no txtFooter view.
        if (!showFooter || footer == null) {
            return;
        }
        SharedPreferences prefs = MyApplicationAppOpen.getInstance().getPrefs();
        String text = prefs.getString("starMainfooter", "");
        final String url = prefs.getString("starMainfooterurl", "");
        // An empty saved text leaves the footer as the layout declared it, with no click handler.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        footer.setText(text);
        footer.setVisibility(View.VISIBLE);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is checked at tap time; an empty one makes the tap do nothing.
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
    }
}
