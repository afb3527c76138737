/*
 * Stateless swipe-to-refresh handler that reaches the match list through the static
 * MultipleMatchActivity.refreshMatches, so it holds no reference to any activity.
 */
package com.cysavik.livescore.cup_add_ipl.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public static final RefreshListener INSTANCE = new RefreshListener();

    private RefreshListener() {
    }

    @Override
    public final void onRefresh() {
        MultipleMatchActivity.refreshMatches();
    }
}
