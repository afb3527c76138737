/*
 * rows is the adapter's only data: the network callback refills it and the adapter binds from it.
 * Each onCreateView sets up the list and calls loadRanking. That GETs the fragment's URL, replaces
 * rows with the elements of the answer's rank array, and tells the adapter to redraw. A click on a
 * row with an id runs the interstitial, then opens the profile screen, handing the id over through
 * the static AppConstants.playerId that PlayerFragment reads.
 */
package ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_activity.Live_PlayerProfileActivity;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ranking tab: the rows (rank, name, team or country, rating) loaded from the "url" argument.
 * A player row opens that player's profile; a team row (empty id) opens nothing.
 */
public class RankingFragment extends Fragment {
    /**
     * Held by the fragment rather than the view, so it outlives a view rebuild; loadRanking clears
     * it before each refill.
     */
    private final List<JSONObject> rows = new ArrayList<>();
    private final RankingAdapter adapter = new RankingAdapter();

    public static RankingFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_ranking_fragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rankingRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadRanking();
        return view;
    }

    private void loadRanking() {
        // The URL comes from the arguments set by newInstance, so it survives fragment recreation.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getArguments().getString("url"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray rank = response.getJSONArray("rank");
                    // Cleared only after the rank array was read, so a second load replaces the
                    // rows instead of appending duplicates.
                    rows.clear();
                    for (int i = 0; i < rank.length(); i++) {
                        rows.add(rank.getJSONObject(i));
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged, so the list keeps whatever it last showed.
                error.printStackTrace();
            }
        });
        Volley.newRequestQueue(requireContext()).add(request);
    }

    /**
     * Runs the interstitial, then opens the profile of the player with that id, passed through
     * AppConstants.playerId.
     */
    private void openPlayer(String id) {
        if (id.isEmpty()) {
            return;
        }
        InterstitialAdManager.getInstance().loadAndShowAd(requireActivity(), new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                // Set inside onFinished, just before startActivity, so the profile screen's
                // fragments read this id when they build their request.
                AppConstants.playerId = id;
                startActivity(new Intent(getActivity(), Live_PlayerProfileActivity.class));
            }
        });
    }

    /** One row per ranking entry. */
    private class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RowHolder> {
        /**
         * An inner class of the inner adapter, so its click listener can reach the fragment's rows
         * and openPlayer.
         */
        class RowHolder extends RecyclerView.ViewHolder {
            final TextView rankTv, nameTv, countryTv, ratingTv;

            RowHolder(View view) {
                super(view);
                rankTv = view.findViewById(R.id.rankTv);
                nameTv = view.findViewById(R.id.nameTv);
                countryTv = view.findViewById(R.id.countryTv);
                ratingTv = view.findViewById(R.id.ratingTv);
                // The listener is attached once per holder and reads the position at click time,
                // so it stays correct after the holder is rebound to another row.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row without an id key gives an empty string from optString, which
                        // openPlayer ignores.
                        openPlayer(rows.get(getAdapterPosition()).optString("id"));
                    }
                });
            }
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_ranking_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            JSONObject row = rows.get(position);
            // optString puts empty text in place of any missing key instead of throwing.
            holder.rankTv.setText(row.optString("rank"));
            holder.nameTv.setText(row.optString("name"));
            holder.countryTv.setText(row.optString("country"));
            holder.ratingTv.setText(row.optString("rating"));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
