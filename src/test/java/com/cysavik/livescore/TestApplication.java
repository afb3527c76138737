/*
 * Loads Retrofit's Platform class under a faked VM name before the app's own startup runs.
 */
package com.cysavik.livescore;

import com.cysavik.livescore.cup_ads.MyApplicationAppOpen;

/**
 * The app's own Application. Under Robolectric, Retrofit does not see Android and would call back
 * on OkHttp's threads; loading its Platform while the VM name reads "Dalvik" makes it deliver on
 * the main looper, as on a device.
 */
public class TestApplication extends MyApplicationAppOpen {
    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true for initialize runs the static initialiser now, while the name is
            // faked; a class initialises only once per loader, so that choice sticks.
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored even when loading fails.
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }
}
