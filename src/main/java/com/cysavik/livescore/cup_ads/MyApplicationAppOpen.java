/*
 * Application subclass that stores itself in a static field when it is created, so code without a
 * Context can reach the preferences through getInstance. getInstance returns null until onCreate
 * has run.
 */
package com.cysavik.livescore.cup_ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application object. It keeps itself as the shared instance and hands out the app's
 * preferences, the same file the activities open by name.
 */
public class MyApplicationAppOpen extends Application {
    private static MyApplicationAppOpen instance;

    public static MyApplicationAppOpen getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public SharedPreferences getPrefs() {
        return getSharedPreferences("com.cysavik.livescore", Context.MODE_PRIVATE);
    }
}
