/*
 * Tests the home pager of match cards, the live score list and the match details screen against
 * the data file and server from AppTest. The clock is set to UTC and the locale to US around each
 * test, so formatted match times and decimals compare as fixed strings. Opening a match is checked
 * through AppConstants static fields that the lists set before starting the details screen, and
 * openDetails sets the same fields itself. Lists are read after a forced measure and layout at
 * 1080 by 1920, because RecyclerView binds only the rows that fit, and shown scrolls a position
 * into range before reading its holder.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysavik.livescore.cup_activity.Live_DetailsScoreActivity;
import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_activity.Live_LiveScoreActivity;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.config.AppConstants;

/** The home pager, the live score list and the match details, against the backend stand-in's data. */
public class ScoreScreensTest extends AppTest {
    /**
     * Defaults saved by fixClock and restored by restoreClock, so the global change does not leak
     * into other tests in the same JVM.
     */
    private TimeZone zone;
    private Locale locale;

    @Before
    public void fixClock() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // UTC makes each epoch-second value map to a fixed wall-clock time, and US fixes the month
        // names and the AM/PM text.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void homeShowsOneCardPerMatchAndATapOpensThatMatch() throws Exception {
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        RecyclerView pager = home.findViewById(R.id.homeScoreRecyclerView);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Three cards are expected, one per match in the data.
                return pager.getAdapter().getItemCount() == 3;
            }
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.homeLiveView).getVisibility());

        // shown scrolls to the card and lays out the screen, so its holder exists even if it
        // started off screen.
        View card = shown(home, pager, 0);
        assertEquals("Summer T20 Series 2024", text(card, R.id.seriesTv));
        assertEquals("17'th Jun, 2024 - 01:20 PM", text(card, R.id.dateTv));
        assertEquals("Harbour Oval", text(card, R.id.venueTv));
        assertEquals("Live", text(card, R.id.statusTv));
        assertEquals("AUS need 50 runs from 21 balls", text(card, R.id.noteTv));
        assertEquals("India", text(card, R.id.t1NameTv));
        assertEquals("199/6", text(card, R.id.t1ScoreTv));
        assertEquals("(20)", text(card, R.id.t1OverTv));
        assertEquals("Australia", text(card, R.id.t2NameTv));
        assertEquals("150/3", text(card, R.id.t2ScoreTv));
        assertEquals("(16.3)", text(card, R.id.t2OverTv));
        // The flag must already have a drawable once the card is shown.
        assertNotNull(((ImageView) card.findViewById(R.id.t1Flag)).getDrawable());

        card = shown(home, pager, 1);
        assertEquals("England", text(card, R.id.t1NameTv));
        // The second card is tapped, the England match, whose ids are checked below.
        card.performClick();
        Intent next = nextStarted(home);
        assertEquals(Live_DetailsScoreActivity.class.getName(), next.getComponent().getClassName());
        // The tap stores the match id, the scorecard id and the live flag in AppConstants statics
        // rather than in intent extras, so they are checked there.
        assertEquals("m-live-1002", AppConstants.currentMatchId);
        assertEquals("m-scorecard-1002", AppConstants.scorecardId);
        assertTrue(AppConstants.isLiveMatch);
    }

    @Test
    public void homeHidesThePagerWhenThereIsNoMatch() throws Exception {
        // noMatches rewrites the data before the home screen is built, so the very first request
        // already gets an empty list.
        noMatches();
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return home.findViewById(R.id.homeLiveView).getVisibility() == View.GONE;
            }
        });
        // Hiding the pager also leaves its adapter with no items.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.homeScoreRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void matchTimeTakesTheDaySuffixAndTheDateText() {
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        // formatMatchTime takes epoch seconds as a string. Under UTC the result is a two-digit
        // day, the suffix after an apostrophe, a short month, the year and a 12-hour time.
        assertEquals("17'th Jun, 2024 - 01:20 PM", Live_HomeActivity.formatMatchTime(home, "1718630400"));
        // Suffixes indexed by day - 1: st for days 1, 21 and 31, nd for 2 and 22, rd for 3 and 23,
        // and th for the rest, including 11 to 13.
        String[] suffix = {"st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
                "th", "th", "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "st"};
        for (int day = 1; day <= 31; day++) {
            // 09:05 UTC on each day of March; day 2, for example, must read "02'nd Mar" with
            // "09:05 AM".
            long seconds = LocalDateTime.of(2024, 3, day, 9, 5).toEpochSecond(ZoneOffset.UTC);
            assertEquals(String.format("%02d'%s Mar, 2024 - 09:05 AM", day, suffix[day - 1]),
                    Live_HomeActivity.formatMatchTime(home, String.valueOf(seconds)));
        }
    }

    @Test
    public void liveListShowsOneRowPerMatchAndATapOpensThatMatch() throws Exception {
        Live_LiveScoreActivity list = openLiveList();
        RecyclerView rows = list.findViewById(R.id.homeScoreRecyclerView);
        // The no-match label stays hidden while the list has rows.
        assertEquals(View.GONE, list.findViewById(R.id.noLiveMatch).getVisibility());
        // Row 2 is the third match, which is upcoming, so its score text is empty.
        View row = shown(list, rows, 2);
        assertEquals("Southern Cup 2030", text(row, R.id.seriesTv));
        assertEquals("Upcoming", text(row, R.id.statusTv));
        assertEquals("New Zealand", text(row, R.id.t1NameTv));
        assertEquals("", text(row, R.id.t1ScoreTv));
        row.performClick();
        // A pull before the ad step ends empties the list; the tapped match still opens.
        pull(list.findViewById(R.id.pullToRefresh));
        // The ids checked belong to the row tapped before the pull.
        assertEquals(Live_DetailsScoreActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertEquals("m-live-1003", AppConstants.currentMatchId);
        assertEquals("m-scorecard-1003", AppConstants.scorecardId);
    }

    @Test
    public void liveListPulledToRefreshSaysSoWhenThereIsNoMatch() throws Exception {
        Live_LiveScoreActivity list = openLiveList();
        RecyclerView rows = list.findViewById(R.id.homeScoreRecyclerView);
        // The data is emptied only after the list shows its three matches, so only the pull's
        // request sees no match.
        noMatches();
        SwipeRefreshLayout refresh = list.findViewById(R.id.pullToRefresh);
        pull(refresh);
        // Scrolling while the answer is on its way binds no row of the emptied list.
        rows.scrollBy(0, 2000);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.findViewById(R.id.noLiveMatch).getVisibility() == View.VISIBLE;
            }
        });
        // The adapter must be empty, not just hidden behind the label.
        assertEquals(0, rows.getAdapter().getItemCount());
        // The spinner must stop once the empty answer is shown.
        assertFalse(refresh.isRefreshing());

        // With the server stopped the pull's request cannot get an answer, and the spinner must
        // still stop.
        server.stop();
        pull(refresh);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !refresh.isRefreshing();
            }
        });
    }

    @Test
    public void liveListOfflineShowsADialogWhoseOkClosesTheScreen() throws Exception {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Live_LiveScoreActivity list = Robolectric.buildActivity(Live_LiveScoreActivity.class).setup().get();
        // This screen uses the platform android.app.AlertDialog, read through ShadowAlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AppConstants.noConnectionTitle, shadowOf(dialog).getTitle().toString());
        assertEquals(AppConstants.noConnectionMessage, shadowOf(dialog).getMessage().toString());
        // The screen stays open while the dialog shows; only the button press ends it.
        assertFalse(list.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitForFinish(list);
    }

    @Test
    public void detailsShowTheMatchAskedFor() throws Exception {
        Live_DetailsScoreActivity details = openDetails("m-live-1001");
        assertEquals("Summer T20 Series 2024", text(details, R.id.detailsSeries));
        assertEquals("1st T20", text(details, R.id.detailsTitle));
        assertEquals("Live", text(details, R.id.detailsStatus));
        assertEquals("India  199/6 (20)", text(details, R.id.detailsTeam1));
        assertEquals("Australia  150/3 (16.3)", text(details, R.id.detailsTeam2));
        // 150 runs in 16.3 overs, that is 99 balls, gives 150 * 6 / 99 = 9.09 runs per over.
        assertEquals("C.RR 9.09", text(details, R.id.detailsCrr));
        assertEquals("AUS need 50 runs from 21 balls", text(details, R.id.detailsNote));
        // Rows hold only the visible cells joined by |, so a batsman row is the name then five
        // figures, with strike rate 47 * 100 / 29 = 162.07.
        assertEquals(Arrays.asList("C. Webb|47|29|3|3|162.07", "P. Gray|30|22|2|1|136.36"), rows(details, R.id.batsmenRecyclerView));
        assertEquals(Arrays.asList("V. Rao|4|0|35|1|8.75", "H. Singh|3.3|0|31|1|8.86"), rows(details, R.id.bowlersRecyclerView));
        // Recent balls show one cell, so each row is a single value such as W.
        assertEquals(Arrays.asList("1", "4", "0", "W", "6", "2"), rows(details, R.id.recentRecyclerView));
        // Commentary rows read over, text and runs.
        assertEquals("16.3|Worked into the leg side for two.|2", rows(details, R.id.commentaryRecyclerView).get(0));
        assertEquals(3, rows(details, R.id.commentaryRecyclerView).size());

        TabLayout tabs = details.findViewById(R.id.inningsTabs);
        // One tab per innings, labelled with that side's score line.
        assertEquals(2, tabs.getTabCount());
        assertEquals("India  199/6 (20)", tabs.getTabAt(0).getText().toString());
        assertEquals(Arrays.asList("R. Varma|c Hale b Doyle|68|41|6|4|165.85", "S. Kapoor|b Price|45|30|5|1|150.00",
                "A. Nair|run out|52|33|4|3|157.58", "K. Menon|not out|21|12|1|2|175.00"), rows(details, R.id.battingRecyclerView));
        assertEquals(Arrays.asList("J. Doyle|4|0|38|2|9.50", "M. Price|4|0|41|2|10.25", "T. Quinn|4|1|29|1|7.25"),
                rows(details, R.id.bowlingRecyclerView));
        // Selecting the second tab switches both scorecard lists to that innings, so the same ids
        // now show the second side.
        tabs.getTabAt(1).select();
        assertEquals("D. Hale|c Menon b Rao|55|38|5|2|144.74", rows(details, R.id.battingRecyclerView).get(0));
        assertEquals(4, rows(details, R.id.battingRecyclerView).size());
        assertEquals("V. Rao|4|0|35|1|8.75", rows(details, R.id.bowlingRecyclerView).get(0));
    }

    @Test
    public void detailsBackGoesThroughTheAdStepThenCloses() throws Exception {
        Live_DetailsScoreActivity details = openDetails("m-live-1001");
        details.findViewById(R.id.back).performClick();
        waitForFinish(details);
    }

    private void noMatches() throws Exception {
        // Replaces matches with an empty array in the data file; the other keys keep their
        // content.
        JSONObject d = new JSONObject(Files.readString(data.toPath()));
        d.put("matches", new JSONArray());
        Files.writeString(data.toPath(), d.toString());
    }

    /** Opens the live score list and waits for the server's three matches. */
    private static Live_LiveScoreActivity openLiveList() throws InterruptedException {
        Live_LiveScoreActivity list = Robolectric.buildActivity(Live_LiveScoreActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.homeScoreRecyclerView);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // The adapter is null until the first answer is handled, so it is checked before
                // its count.
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3;
            }
        });
        return list;
    }

    /** Opens the details of a match as the lists do, and waits for both answers. */
    private static Live_DetailsScoreActivity openDetails(String matchId) throws InterruptedException {
        // Sets the statics a list tap would set; the scorecard id is the match id with live
        // replaced by scorecard, so m-live-1001 becomes m-scorecard-1001.
        AppConstants.currentMatchId = matchId;
        AppConstants.scorecardId = matchId.replace("live", "scorecard");
        AppConstants.isLiveMatch = true;
        Live_DetailsScoreActivity details = Robolectric.buildActivity(Live_DetailsScoreActivity.class).setup().get();
        TabLayout tabs = details.findViewById(R.id.inningsTabs);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Both the innings tabs and the title must be filled, since the two answers arrive
                // separately.
                return tabs.getTabCount() > 0 && !text(details, R.id.detailsTitle).isEmpty();
            }
        });
        // With isLiveMatch set, the live section must be visible.
        assertEquals(View.VISIBLE, details.findViewById(R.id.liveSection).getVisibility());
        return details;
    }

    /** Lays the screen out and returns the view of the list item at position, scrolled into view. */
    private static View shown(Activity activity, RecyclerView list, int position) {
        // scrollToPosition only requests a scroll; the layout pass after it places the row, so the
        // holder lookup does not return null.
        list.scrollToPosition(position);
        layOut(activity);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 measure and layout makes RecyclerView bind the rows that fit that
        // size, so every read sees the same children.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The visible texts of each row of a details list, '|'-separated. */
    private static List<String> rows(Activity activity, int listId) {
        layOut(activity);
        RecyclerView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Cell ids in display order. Hidden cells are skipped, so a row's string holds only what
        // the layout shows.
        int[] ids = {R.id.rowName, R.id.rowLine, R.id.rowCol1, R.id.rowCol2, R.id.rowCol3, R.id.rowCol4, R.id.rowCol5, R.id.rowCol6};
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // Every row must contain all eight ids, otherwise findViewById returns null and
                // getVisibility throws.
                View cell = list.getChildAt(i).findViewById(id);
                if (cell.getVisibility() == View.VISIBLE) {
                    // The | separator goes before every cell but the first, as in "V.
                    // Rao|4|0|35|1|8.75".
                    row.append(row.length() == 0 ? "" : "|").append(((TextView) cell).getText());
                }
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Looks up the id from the decor view, so it finds views anywhere in the window.
        return text(activity.getWindow().getDecorView(), id);
    }
}
