/*
 * Starts the app the way the system launcher would and checks that the home screen shows one card
 * per match in the server data, after the data file has been trimmed.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app as it starts: the manifest's launcher, then the home screen with the server's cards. */
public class LauncherTest extends AppTest {
    /**
     * Finds the manifest's launcher activity by querying MAIN with LAUNCHER in the app's package,
     * builds it with that intent, then builds home from the intent the splash starts. get(0) takes
     * the first match and throws if none is declared.
     */
    static Live_HomeActivity startFromLauncher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        ResolveInfo launcher = context().getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        Class<?> type = Class.forName(launcher.activityInfo.name);
        android.app.Activity splash = Robolectric.buildActivity(type.asSubclass(android.app.Activity.class), main).setup().get();
        return Robolectric.buildActivity(Live_HomeActivity.class, nextStarted(splash)).setup().get();
    }

    /**
     * Trims the matches array from the end down to count entries; a count at or above the size
     * rewrites the file unchanged.
     */
    private void keepMatches(int count) throws Exception {
        JsonObject json = JsonParser.parseString(Files.readString(data.toPath())).getAsJsonObject();
        JsonArray matches = json.getAsJsonArray("matches");
        while (matches.size() > count) {
            matches.remove(matches.size() - 1);
        }
        Files.writeString(data.toPath(), json.toString());
    }

    @Test
    public void homeShowsOneCardPerServerMatch() throws Exception {
        // Only two matches remain, so two cards show that the list follows the server's data.
        keepMatches(2);
        Live_HomeActivity home = startFromLauncher();
        RecyclerView cards = home.findViewById(R.id.homeScoreRecyclerView);
        // The adapter count is polled, because the cards arrive after the home screen's request
        // completes.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return cards.getAdapter().getItemCount() == 2;
            }
        });
        assertEquals(View.VISIBLE, Live_HomeActivity.getLiveScoreLayout(home).getVisibility());
    }
}
