/*
 * Lists finished matches. onCreateView inflates the shared multiple-match layout, wires the
 * MatchAdapter through initList and starts the load at once. The load fetches the whole LiveLine
 * list and keeps the entries whose result text is not blank, drawing them with the same adapter
 * the live screens use.
 */
package com.cysavik.livescore.cup_add_ipl.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysavik.livescore.R;

import java.util.ArrayList;

import model.Match;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The finished matches of the LiveLine list, each with its result, loaded once when the view is
 * made.
 */
public class ResultFragment extends BaseFragment {
    /**
     * Shared with matchAdapter by reference and refilled in place on each successful load.
     */
    public ArrayList<Match> matches = new ArrayList<>();
    public LiveMatchesFragment.MatchAdapter matchAdapter;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_add_activity_multiple_match, container, false);
        matchAdapter = new LiveMatchesFragment.MatchAdapter(getActivity(), matches, getImageBaseUrl());
        swipeRefresh = initList(view, matchAdapter);
        loadResults();
        return view;
    }

    /** Keeps the matches of the LiveLine list whose result is not blank. */
    private void loadResults() {
        // Offline, only a toast is shown and the list stays empty; nothing here tries the load
        // again.
        if (!isNetworkAvailable()) {
            Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
            return;
        }
        showRefreshing(swipeRefresh);
        getApiService(getBaseUrl()).getLiveLine().enqueue(new Callback<ArrayList<Match>>() {
            @Override
            public void onResponse(Call<ArrayList<Match>> call, Response<ArrayList<Match>> response) {
                hideRefreshing(swipeRefresh);
                if (response.isSuccessful()) {
                    // Cleared before refilling, so a repeated load does not duplicate rows.
                    matches.clear();
                    for (Match match : response.body()) {
                        // trim makes a result made only of spaces count as blank, so a result of
                        // two spaces is skipped.
                        if (match.getResult().trim().length() > 0) {
                            matches.add(match);
                        }
                    }
                    matchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Match>> call, Throwable t) {
                hideRefreshing(swipeRefresh);
            }
        });
    }
}
