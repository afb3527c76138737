/*
 * Exercises the prediction flow by editing the JSON data file before each screen is built. The
 * list screen shows per-match counts and hides labels for empty groups. A tapped match opens its
 * info screen with only its non-empty cards visible, and the h2h card opens the team screen, whose
 * image list is numbered from one. The data file from AppTest is read, changed with org.json and
 * written back, so the screens load the altered content. The first test also counts Volley
 * NetworkDispatcher threads to check that pull-to-refresh reuses the list's request queue and that
 * destroying the screen stops it.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_prediction.Live_InfoActivity;
import com.cysavik.livescore.cup_prediction.Live_MainActivity;
import com.cysavik.livescore.cup_prediction.Live_Match_InfoActivity;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PredictionTest extends AppTest {
    /**
     * Returns the match at that index of the predictions array. getJSONArray and getJSONObject
     * throw JSONException if the key or the index is missing.
     */
    private JSONObject prediction(JSONObject root, int index) throws Exception {
        return root.getJSONArray("predictions").getJSONObject(index);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int shown(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void listShowsCountsAndTapOpensThatMatchWithItsNonEmptyCards() throws Exception {
        JSONObject root = new JSONObject(new String(Files.readAllBytes(data.toPath())));
        // Empties the second match's final images, so its info screen further down must hide the
        // final card.
        prediction(root, 1).getJSONObject("images").put("final", new JSONArray());
        // The edited JSON must be on disk before the home screen is built below.
        Files.write(data.toPath(), root.toString().getBytes());

        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        home.predictionButton.performClick();
        ActivityController<Live_MainActivity> listScreen = Robolectric.buildActivity(Live_MainActivity.class, nextStarted(home)).setup();
        Live_MainActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.mainScreenAllMatches);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Exactly two rows are expected, one per prediction in the data.
                return rows.getChildCount() == 2;
            }
        });

        View first = rows.getChildAt(0);
        assertEquals("501", text(first, R.id.mainMatchID));
        // Counts above one take a plural label, as in "3 Pro Teams", while a count of one reads "1
        // Pro Team" in the second row.
        assertEquals("3 Pro Teams", text(first, R.id.mainTeamHighlightRight));
        assertEquals("1 H2H/SL Team", text(first, R.id.mainTeamHighlightLeft));
        // A GONE count here next to shown counts elsewhere checks that labels follow which groups
        // the data fills.
        assertEquals(View.GONE, shown(first, R.id.mainFinalTeamCount));
        assertEquals("2 Pre-Lineup Teams", text(first, R.id.mainPreLineUpTeamCount));
        assertEquals(View.VISIBLE, shown(first, R.id.mainTopHalfCount));

        View second = rows.getChildAt(1);
        assertEquals("1 Pro Team", text(second, R.id.mainTeamHighlightRight));
        assertEquals(View.GONE, shown(second, R.id.mainTeamHighlightLeft));
        assertEquals(View.GONE, shown(second, R.id.mainTopHalfCount));

        // Opening the second match is the case the emptied final images were set up for.
        second.performClick();
        Intent open = nextStarted(list);
        assertEquals(Live_Match_InfoActivity.class.getName(), open.getComponent().getClassName());
        Live_Match_InfoActivity info = Robolectric.buildActivity(Live_Match_InfoActivity.class, open).setup().get();
        View screen = info.getWindow().getDecorView();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The info screen fills its title only after its own request, so the test waits
                // for non-empty text.
                return text(screen, R.id.matchInfoTeamsVs).length() > 0;
            }
        });
        assertEquals("England vs Pakistan", text(screen, R.id.matchInfoTeamsVs));
        // Only the pro card stays visible for this match; the h2h, final and pre-lineup cards and
        // the schedule box must all be GONE.
        assertEquals(View.VISIBLE, info.proTeamCard.getVisibility());
        assertEquals("1 Team", text(screen, R.id.matchInfoProTeamCount));
        assertEquals(View.GONE, info.h2hTeamCard.getVisibility());
        assertEquals(View.GONE, info.finalTeamCard.getVisibility());
        assertEquals(View.GONE, info.prelineupTeamCard.getVisibility());
        assertEquals(View.GONE, info.scheduleBox.getVisibility());

        // The baseline is taken after both screens exist, so only threads started by the pulls
        // would change it.
        int threads = volleyThreads();
        pull(list.swipeRefresh);
        pull(list.swipeRefresh);
        // Two pulls must leave the count unchanged, because building a new queue per pull would
        // start new dispatcher threads.
        assertEquals("pulls reuse the screen's request queue", threads, volleyThreads());
        // Pause, stop and destroy must end the list's queue, so the count has to drop below the
        // baseline.
        listScreen.pause().stop().destroy();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return volleyThreads() < threads;
            }
        });
    }

    /** The live network threads of Volley's request queues. */
    private static int volleyThreads() {
        int count = 0;
        // Thread.getAllStackTraces covers every live thread, so a dispatcher is counted until it
        // has exited.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void h2hCardListsThatMatchsImagesNumberedFromOneAndHidesABlankAbout() throws Exception {
        JSONObject root = new JSONObject(new String(Files.readAllBytes(data.toPath())));
        // Match 0 gets a second h2h image and a blank h2h about text, which set up the numbering
        // and the hidden about box checked later.
        JSONObject match = prediction(root, 0);
        match.getJSONObject("images").getJSONArray("h2h").put("h2h-501-2.png");
        // A single space rather than an empty string, so the about text must be trimmed before it
        // counts as blank.
        match.getJSONObject("about").put("h2h", " ");
        Files.write(data.toPath(), root.toString().getBytes());

        // The info screen is started directly with the match_id extra that the list would send.
        Intent intent = new Intent(context(), Live_Match_InfoActivity.class).putExtra("match_id", "501");
        Live_Match_InfoActivity info = Robolectric.buildActivity(Live_Match_InfoActivity.class, intent).setup().get();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return info.h2hTeamCard.getVisibility() == View.VISIBLE;
            }
        });
        // Match 0 keeps its schedule box, unlike the second match in the first test.
        assertEquals(View.VISIBLE, info.scheduleBox.getVisibility());
        info.h2hTeamCard.performClick();
        Intent open = nextStarted(info);
        // The card passes its kind as team_type; the team screen built from this intent shows the
        // h2h header and hides the pro one.
        assertEquals("h2h", open.getStringExtra("team_type"));

        Live_InfoActivity team = Robolectric.buildActivity(Live_InfoActivity.class, open).setup().get();
        View screen = team.getWindow().getDecorView();
        RecyclerView images = team.findViewById(R.id.teamImagesRecyclerView);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Two images are awaited, the one from the data plus the one appended above.
                return images.getChildCount() == 2;
            }
        });
        // Numbering starts at one, so positions 0 and 1 read Team 1 and Team 2.
        assertEquals("Team 1", text(images.getChildAt(0), R.id.teamNumber));
        assertEquals("Team 2", text(images.getChildAt(1), R.id.teamNumber));
        assertEquals(View.VISIBLE, shown(screen, R.id.teamInfoHeaderH2h));
        assertEquals(View.GONE, shown(screen, R.id.teamInfoHeaderPro));
        // The blank about text hides the about box.
        assertEquals(View.GONE, shown(screen, R.id.matchInfoAboutBox));
    }
}
