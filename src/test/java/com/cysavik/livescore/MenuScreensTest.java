/*
 * Drives the menu screens reached from the home activity through Robolectric. It checks that each
 * home button starts its matching screen, that the news and schedule lists show the rows the
 * server returns, and that the three array-backed lists show their resource entries and close from
 * their back button. The listOf helper builds and sets up a screen, then blocks on waitFor until
 * the adapter reports the expected row count and at least one row view is attached, so later
 * getChildAt calls have a view to read. Waiting, the next started intent and the data all come
 * from the AppTest base.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_activity.Live_CricketNewsActivity;
import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_activity.Live_TeamsDeatiles;
import com.cysavik.livescore.cup_activity.Live_Venues;
import com.cysavik.livescore.cup_activity.Live_WinnerList;
import com.cysavik.livescore.cup_activity.Live_iveScheduleList;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuScreensTest extends AppTest {
    /**
     * Reads a row's text by view id. It throws ClassCastException if the id is not a TextView, and
     * NullPointerException if the row has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts the screen and waits until its list holds the given number of rows and shows some. */
    private static RecyclerView listOf(Class<? extends Activity> screen, int rows) throws InterruptedException {
        RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.listRecyclerView);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Both checks are needed. The adapter count can match before RecyclerView has
                // attached any child, and getChildAt(0) on an empty list returns null.
                return list.getAdapter().getItemCount() == rows && list.getChildCount() > 0;
            }
        });
        return list;
    }

    @Test
    public void eachHomeButtonOpensItsScreen() throws Exception {
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        // The two arrays are paired by index, so the button at position i must start the class at
        // position i. A new screen has to be added to both arrays in the same place.
        View[] buttons = {home.teamButton, home.venuesButton, home.winnerButton, home.scheduleButton, home.newsButton};
        Class<?>[] screens = {Live_TeamsDeatiles.class, Live_Venues.class, Live_WinnerList.class, Live_iveScheduleList.class,
                Live_CricketNewsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked against nextStarted before the next click, so clicks and
            // started intents match one to one.
            buttons[i].performClick();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void newsListsTheServersStoriesNewestFirstWithImages() throws Exception {
        // The news list must hold exactly three stories, and child 0 is expected to be the newest.
        RecyclerView list = listOf(Live_CricketNewsActivity.class, 3);
        View first = list.getChildAt(0);
        assertEquals("Chase on at Harbour Oval", text(first, R.id.rowTitle));
        assertEquals("2024-06-17", text(first, R.id.rowDate));
        assertEquals("Australia need a quick finish after India posted 199.", text(first, R.id.rowDescription));
        ImageView image = first.findViewById(R.id.rowImage);
        // The image arrives after the row is bound, so the test waits for a drawable instead of
        // asserting it at once.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return image.getDrawable() != null;
            }
        });
    }

    @Test
    public void scheduleListsTheUpcomingMatches() throws Exception {
        RecyclerView list = listOf(Live_iveScheduleList.class, 1);
        View row = list.getChildAt(0);
        assertEquals("New Zealand vs South Africa", text(row, R.id.rowTitle));
        // The description joins the series and the venue with a newline.
        assertEquals("Southern Cup 2030: Final\nBay Stadium", text(row, R.id.rowDescription));
        // Schedule rows carry no image, so the row's image view must be GONE, not merely empty.
        assertEquals(View.GONE, row.findViewById(R.id.rowImage).getVisibility());
    }

    @Test
    public void staticListsShowTheirArrayAndBackFinishesThroughTheAdStep() throws Exception {
        // Screens and string arrays are paired by index, just as the buttons and screens are
        // above.
        Class<?>[] screens = {Live_TeamsDeatiles.class, Live_Venues.class, Live_WinnerList.class};
        int[] arrays = {R.array.teams, R.array.venues, R.array.winners};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass narrows the Class<?> so that buildActivity accepts it. It throws
            // ClassCastException if an entry is not an Activity.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            RecyclerView list = screen.findViewById(R.id.listRecyclerView);
            String[] entries = context().getResources().getStringArray(arrays[i]);
            // The item count is checked right after setup with no wait, so these lists must be
            // filled from resources during setup.
            assertEquals(entries.length, list.getAdapter().getItemCount());
            // Child views may still be missing until layout runs, so the test waits before reading
            // row 0.
            waitFor(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return list.getChildCount() > 0;
                }
            });
            assertEquals(entries[0], text(list.getChildAt(0), R.id.rowTitle));
            // Back passes through the ad step, so the test waits for the finish instead of
            // checking isFinishing at once.
            screen.findViewById(R.id.back).performClick();
            waitForFinish(screen);
        }
    }
}
