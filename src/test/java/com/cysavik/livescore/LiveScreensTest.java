/*
 * Exercises the live score, fixtures and match screens against the edited data file. Tests open a
 * screen from the home buttons, wait for the fragment in main_container to lay out its rows, then
 * read row texts, tap rows and follow the intents they start. The controller field holds whichever
 * screen a test opened, so the @After hook can pause, stop and destroy it, which ends its
 * auto-refresh; a test that opens a second screen destroys the first itself. editMatches rewrites
 * the file the server reads, and the screens are expected to pick up changes on their next
 * request.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.FixturesScoreHomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.HomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.LiveScoreHomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.MultiHomeActivity;
import com.cysavik.livescore.cup_add_ipl.activities.MultipleMatchActivity;
import com.cysavik.livescore.cup_add_ipl.fragments.LiveMatchesFragment;
import com.cysavik.livescore.cup_add_ipl.fragments.ResultFragment;
import com.cysavik.livescore.cup_ads.MyApplicationAppOpen;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Rows are tall: a tall screen lays them all out. */
@Config(qualifiers = "h2000dp")
public class LiveScreensTest extends AppTest {
    /**
     * Set by fromHome or assigned directly; it stays null when a test opens no managed screen,
     * which teardown checks.
     */
    private ActivityController<?> controller;

    @After
    public void pauseScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void liveListLabelsEachMatchAndShowsTheNextUpcoming() throws Exception {
        editMatches(new Consumer<JsonArray>() {
            @Override
            public void accept(JsonArray m) {
                // A copy of the third match renamed and starting now, in epoch seconds, so a
                // today's upcoming row is expected.
                m.add(copy(m.get(2), "m-today", System.currentTimeMillis() / 1000));
                // A live match without rates, and one whose live JSON holds no live score.
                m.get(0).getAsJsonObject().addProperty("ratesJson", "");
            }
        });
        // The second edit re-reads the file the first one wrote, so both changes stand.
        editMatches(new Consumer<JsonArray>() {
            @Override
            public void accept(JsonArray m) {
                // A copy far in the future whose liveScoreJson is an empty object, the second case
                // in the note above.
                JsonObject later = copy(m.get(2), "m-later", 1999999999L);
                later.addProperty("liveScoreJson", "{}");
                m.add(later);
            }
        });
        RecyclerView list = liveList(home());
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Five rows: the three matches from the file plus the two copies.
                return list.getChildCount() == 5;
            }
        });
        // labels skips hidden views, so the expected string holds only the texts each row shows,
        // in row order.
        assertEquals("Live|150/3|Result|ENG won by 15 runs|Upcoming|Today|Upcoming|",
                labels(list, R.id.liveTxt, R.id.scoreb, R.id.txtResult));
        assertTrue(labels(list, R.id.txtTitle, R.id.txtLeftSideTeam, R.id.txtRightSideTeam).startsWith("1st T20|India|Australia|"));
        // The upcoming strip sits two levels up from the list, so it is found from there.
        RecyclerView strip = ((View) list.getParent().getParent()).findViewById(R.id.recyclerUpcommingMatches);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return strip.getChildCount() == 1;
            }
        });
        // A single card is expected in the strip even though the list holds several upcoming rows.
        assertEquals("Final|Bay Stadium|New Zealand|South Africa|", labels(strip, R.id.txtTitle, R.id.txtVenue, R.id.txtLeftSideTeam, R.id.txtRightSideTeam));
    }

    @Test
    public void bottomNavigationSwapsToResultsWithTheSavedFooterAndToUpcoming() throws Exception {
        LiveScoreHomeActivity home = home();
        // Waits until the screen has saved the footer text to the app's preferences, because the
        // results view reads it from there.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "Follow the chase ball by ball".equals(MyApplicationAppOpen.getInstance().getPrefs().getString("starMainfooter", ""));
            }
        });
        home.bottomNavigation.setSelectedItemId(R.id.navigation_result);
        RecyclerView results = liveList(home);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return results.getChildCount() == 1;
            }
        });
        assertEquals("Result|ENG won by 15 runs|", labels(results, R.id.liveTxt, R.id.txtResult));
        TextView footer = home.findViewById(R.id.txtFooter);
        assertEquals("Follow the chase ball by ball", footer.getText().toString());
        // Clicking the footer is expected to open its news link in a viewer.
        footer.performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals("http://scores.example/api/news/news-two.php", link.getDataString());

        // The copy is added before the switch, so the upcoming fragment loads after the edit and
        // should list both Final matches.
        editMatches(new Consumer<JsonArray>() {
            @Override
            public void accept(JsonArray m) {
                m.add(copy(m.get(2), "m-later", 1999999999L));
            }
        });
        home.bottomNavigation.setSelectedItemId(R.id.navigation_upcoming);
        RecyclerView upcoming = liveList(home);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return upcoming.getChildCount() == 2;
            }
        });
        assertEquals("Final|Final|", labels(upcoming, R.id.txtTitle));

        // The live screen is torn down before the fixtures screen replaces it in controller,
        // leaving teardown only the fixtures screen.
        controller.pause().stop().destroy();
        BottomNavigationView bar = fromHome(FixturesScoreHomeActivity.class).bottomNavigation;
        bar.setSelectedItemId(R.id.navigation_result);
        // Each switch is awaited by fragment class, because fragment transactions commit on the
        // main looper.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return mainFragment() instanceof ResultFragment;
            }
        });
        bar.setSelectedItemId(R.id.navigation_home);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The view check is needed because the fragment can be found before its view is
                // created.
                return mainFragment() instanceof LiveMatchesFragment && mainFragment().getView() != null;
            }
        });
        RecyclerView live = mainFragment().getView().findViewById(R.id.recyclerMatches);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Four rows: the three matches from the file plus the copy added above.
                return live.getChildCount() == 4;
            }
        });
    }

    @Test
    public void tappedLiveRowOpensHomeWithTheCutHeaderAndItsScore() throws Exception {
        LiveScoreHomeActivity home = home();
        RecyclerView list = liveList(home);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getChildCount() == 3;
            }
        });
        tap(list, 0);
        Intent intent = nextStarted(home);
        // The four extras are joined into one string so a single assertion compares them all.
        assertEquals("m-live-1001|AUS 150/3|Live|T20", intent.getStringExtra("MatchId") + "|" + intent.getStringExtra("Match")
                + "|" + intent.getStringExtra("MatchType") + "|" + intent.getStringExtra("MatchT"));
        // Built from the captured intent, so the match screen receives the same extras.
        HomeActivity match = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        RecyclerView row = match.findViewById(R.id.recyclerMatches);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return row.getChildCount() == 1;
            }
        });
        assertEquals("AUS 150/3", ((TextView) match.findViewById(R.id.txtMatch)).getText().toString());
        // Only the prefix is compared; the rest of the header is not fixed by the test.
        assertTrue(match.headerText.getText().toString().startsWith("AUS 150/3 C.RR "));
        assertEquals("Live|199/6|150/3|", labels(row, R.id.liveTxt, R.id.scorea, R.id.scoreb));

        // Only the part from the upcoming row on is compared. If no row read Upcoming, indexOf
        // would return -1 and substring would throw.
        String rows = labels(list, R.id.liveTxt, R.id.txtTitle, R.id.txtTime, R.id.txtLeftSideTeam, R.id.txtRightSideTeam, R.id.scorea, R.id.scoreb);
        // Formatted with hh:mm a in the machine's default zone and US locale, the same text the
        // upcoming row is expected to show.
        String time = new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(1893492000000L));
        assertEquals("Upcoming|Final|" + time + "|New Zealand|South Africa|", rows.substring(rows.indexOf("Upcoming")));
        View upcoming = list.getChildAt(2);
        // Flags load asynchronously; the wait ends when the two images differ at their top-left
        // pixel, meaning each side now shows its own team's flag.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return pixel(upcoming, R.id.leftSideTeamImg) != pixel(upcoming, R.id.rightSideTeamImg);
            }
        });
        tap(list, 2);
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class, nextStarted(home)).setup().get();
        // The header gains its start text only after the screen loads, so it is awaited rather
        // than read at once.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return next.headerText.getText().toString().startsWith("NZ vs SA | starts ");
            }
        });
        // The expected label keeps a trailing space and has no score, unlike the live match's
        // label.
        assertEquals("NZ vs SA ", ((TextView) next.findViewById(R.id.txtMatch)).getText().toString());
    }

    @Test
    public void multipleMatchListFillsFromAPollAndATapOpensThatMatch() throws Exception {
        // Kept in controller, so the teardown hook destroys this screen.
        controller = Robolectric.buildActivity(MultipleMatchActivity.class).setup();
        MultipleMatchActivity screen = (MultipleMatchActivity) controller.get();
        RecyclerView list = screen.findViewById(R.id.recyclerMatches);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getChildCount() == 3;
            }
        });
        // Row 1 is expected to carry the second live match's id to MultiHomeActivity.
        tap(list, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m-live-1002", intent.getStringExtra("MatchId"));
    }

    @Test
    public void autoRefreshFollowsTheServerWhileResumedAndStopsOnPause() throws Exception {
        RecyclerView list = liveList(home());
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getChildCount() == 3;
            }
        });
        editMatches(new Consumer<JsonArray>() {
            @Override
            public void accept(JsonArray m) {
                // Only team2's score in the first match changes, so 155/3 appearing shows that the
                // screen fetched again while resumed.
                m.get(0).getAsJsonObject().getAsJsonObject("team2").addProperty("score", "155/3");
            }
        });
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return labels(list, R.id.scoreb).startsWith("155/3");
            }
        });
        // The fragment is captured before the pause so its counter can still be read afterwards.
        LiveMatchesFragment live = (LiveMatchesFragment) mainFragment();
        controller.pause();
        // The first sleep lets any tick already under way land before the count is read. The
        // longer sleep gives a running timer room to tick, and an unchanged refreshCount shows
        // that pausing stopped it.
        Thread.sleep(200);
        int ticks = live.refreshCount;
        Thread.sleep(1500);
        assertEquals(ticks, live.refreshCount);
    }

    /** Opens the live score screen, or the fixtures screen, from its home button. */
    private <T extends FragmentActivity> T fromHome(Class<T> screen) throws InterruptedException {
        // Home is built outside controller, so teardown never touches it. Any class other than the
        // live score screen picks the fixtures button, and the assertion below catches a mismatch.
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        (screen == LiveScoreHomeActivity.class ? home.liveScoreButton : home.fixturesButton).performClick();
        Intent intent = nextStarted(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The started intent is passed along, so the opened screen gets the extras home gave it.
        controller = Robolectric.buildActivity(screen, intent).setup();
        return screen.cast(controller.get());
    }

    private LiveScoreHomeActivity home() throws InterruptedException {
        return fromHome(LiveScoreHomeActivity.class);
    }

    private Fragment mainFragment() {
        // Reads from the current controller's activity, so it follows the screen opened last; it
        // is null until a fragment is committed.
        return ((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The recyclerMatches of the fragment in main_container, once the swap is done. */
    private RecyclerView liveList(LiveScoreHomeActivity home) throws InterruptedException {
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return mainFragment() != null && mainFragment().getView() != null;
            }
        });
        return mainFragment().getView().findViewById(R.id.recyclerMatches);
    }

    /** The texts of the given views of every row, each followed by "|"; hidden views are skipped. */
    private static String labels(RecyclerView list, int... ids) {
        // Every id must exist in every row, or findViewById returns null and the visibility check
        // throws. Only the view's own visibility is tested, not its parents'.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text.getVisibility() == View.VISIBLE) {
                    out.append(text.getText()).append('|');
                }
            }
        }
        return out.toString();
    }

    /** A pixel of the image in a row: each team's flag has its own colour. */
    private static int pixel(View row, int id) {
        // Reads the top-left pixel of the image's bitmap; the cast needs the drawable to be a
        // BitmapDrawable at that moment.
        return ((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // The centre is computed in the list's own frame, since getLeft and getTop are relative to
        // the parent list.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart at the same point form a tap that reaches the row through
        // the list's normal touch dispatch.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static JsonObject copy(com.google.gson.JsonElement match, String id, long start) {
        // deepCopy keeps edits to the copy out of the source match; start is stored as given, and
        // callers pass epoch seconds.
        JsonObject copy = match.getAsJsonObject().deepCopy();
        copy.addProperty("id", id);
        copy.addProperty("start", start);
        return copy;
    }

    /**
     * Reads, edits and rewrites the whole file. The array handed to edit belongs to root, so its
     * changes are written back, and the server answers later requests with the new data.
     */
    private void editMatches(Consumer<JsonArray> edit) throws Exception {
        JsonObject root = JsonParser.parseString(Files.readString(data.toPath())).getAsJsonObject();
        edit.accept(root.getAsJsonArray("matches"));
        Files.writeString(data.toPath(), root.toString());
    }
}
