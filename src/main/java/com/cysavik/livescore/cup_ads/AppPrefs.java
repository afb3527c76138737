/*
 * Static helpers over one private preferences file named after the package. Writes use apply, so
 * they return at once and reach disk in the background, while a read in the same process sees the
 * new value right away.
 */
package com.cysavik.livescore.cup_ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the admin settings (ad ids, click cap, back-ad switch) in the app's
 * preferences.
 */
public class AppPrefs {
    private static SharedPreferences prefs(Context context) {
        // Uses the same file name as MyApplicationAppOpen.getPrefs, so both read and write one
        // store.
        return context.getSharedPreferences("com.cysavik.livescore", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
