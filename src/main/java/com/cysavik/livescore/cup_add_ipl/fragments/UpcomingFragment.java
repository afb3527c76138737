/*
 * Lists every upcoming match. onCreateView wires an UpcomingMatchAdapter with nextOnly false
 * through initList and starts the load at once. Both the HTTP status and the response's own
 * success flag must be good for the list to be replaced.
 */
package com.cysavik.livescore.cup_add_ipl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_add_ipl.adapters.UpcomingMatchAdapter;

import java.util.ArrayList;

import model.UpcomingMatchResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All upcoming matches, loaded once when the view is made.
 */
public class UpcomingFragment extends BaseFragment {
    public ArrayList<UpcomingMatchResponse.UpcomingMatch> upcomingMatches = new ArrayList<>();
    public UpcomingMatchAdapter upcomingAdapter;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_add_activity_multiple_match, container, false);
        // false, so getItemCount returns the full list size instead of capping it at one.
        upcomingAdapter = new UpcomingMatchAdapter(getActivity(), upcomingMatches, false);
        swipeRefresh = initList(view, upcomingAdapter);
        loadUpcoming();
        return view;
    }

    private void loadUpcoming() {
        // Offline, a toast appears and the list stays empty until the view is created again.
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
            return;
        }
        showRefreshing(swipeRefresh);
        getApiService(getBaseUrl()).getUpcomingMatches().enqueue(new Callback<UpcomingMatchResponse>() {
            @Override
            public void onResponse(Call<UpcomingMatchResponse> call, Response<UpcomingMatchResponse> response) {
                hideRefreshing(swipeRefresh);
                // Unless both checks pass, the previous contents stay on screen; on the first load
                // that means an empty list.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    upcomingMatches.clear();
                    // Cleared and then refilled, which keeps the same list object that the adapter
                    // holds.
                    upcomingMatches.addAll(response.body().getData());
                    upcomingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<UpcomingMatchResponse> call, Throwable t) {
                hideRefreshing(swipeRefresh);
            }
        });
    }
}
