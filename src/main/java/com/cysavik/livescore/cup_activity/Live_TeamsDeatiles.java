/*
 * Fills the shared list screen once from the teams string array, turning each entry into a
 * title-only row.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;

import com.cysavik.livescore.R;

/**
 * The cricket teams, listed from a string array.
 */
public class Live_TeamsDeatiles extends Live_ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showArray(R.string.teams_title, R.array.teams);
    }
}
