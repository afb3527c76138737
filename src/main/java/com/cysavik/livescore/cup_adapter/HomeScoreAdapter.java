/*
 * Reuses ScoreAdapter with the home card layout, adapting this class's click listener to
 * ScoreAdapter's own. A null listener is passed on as null rather than wrapped.
 */
package com.cysavik.livescore.cup_adapter;

import android.content.Context;
import android.view.View;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.HomeLiveScore;

import java.util.List;

/**
 * The home pager: the live score list's rows drawn as cards as wide as the pager. A tap calls the
 * listener with the card's position. The list is kept by reference, as in ScoreAdapter.
 */
public class HomeScoreAdapter extends ScoreAdapter {

    public interface ScoreClickListener {
        void onItemClick(View view, int position);
    }

    @SuppressWarnings("unchecked")
    public HomeScoreAdapter(List<HomeLiveScore> scores, Context context, ScoreClickListener listener) {
        // The double cast changes only the static type, so the same list object is passed on.
        super((List<Object>) (List<?>) scores, context, listener == null ? null : new ScoreAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onItemClick(view, position);
            }
        }, R.layout.live_predicationslines_home_score_card);
    }
}
