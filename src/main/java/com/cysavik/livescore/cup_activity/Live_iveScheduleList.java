/*
 * Fills the shared list screen from the upcoming-matches url. The base loader fetches it and calls
 * toItem on each object in the "upcoming" array.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.ListItem;

import app.config.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upcoming matches from the server: the teams, date and time, series, stage and venue.
 */
public class Live_iveScheduleList extends Live_ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadList(R.string.schedule_title, ApiUrls.getUpcomingUrl(), "upcoming");
    }

    @Override
    protected ListItem toItem(JSONObject match) throws JSONException {
        String teams = match.getString("t1Name") + " vs " + match.getString("t2Name");
        // For example, "India" and "Australia" give "India vs Australia". The third field joins
        // series and title with ": " and puts the venue on a new line, and no image is set.
        return new ListItem(teams, match.getString("date"), match.getString("series") + ": " + match.getString("title") + "\n" + match.getString("venue"), null);
    }
}
