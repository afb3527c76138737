/*
 * Fills the shared list screen once from the winners string array, turning each entry into a
 * title-only row.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;

import com.cysavik.livescore.R;

/**
 * Past Cricket World Cup winners, listed from a string array.
 */
public class Live_WinnerList extends Live_ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showArray(R.string.winners_title, R.array.winners);
    }
}
