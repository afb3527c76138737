/*
 * Fills the shared list screen once from the venues string array, turning each entry into a
 * title-only row.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;

import com.cysavik.livescore.R;

/**
 * Famous cricket grounds, listed from a string array.
 */
public class Live_Venues extends Live_ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showArray(R.string.venues_title, R.array.venues);
    }
}
