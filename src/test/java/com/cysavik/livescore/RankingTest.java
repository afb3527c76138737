/*
 * Checks the men's and women's ranking screens. Each has four tabs over a ViewPager whose
 * fragments hold a ranking list, a player row opens that player's profile, and a team row starts
 * nothing. Pages are found through the fragment manager by the tag FragmentPagerAdapter gives its
 * fragments, and page waits until a page's list has rows before any text is read. The rows helper
 * joins rank, name, country and rating with spaces, so each ranking row compares as one string.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_activity.Live_IccRankingManActivity;
import com.cysavik.livescore.cup_activity.Live_IccRankingWomanActivit;
import com.cysavik.livescore.cup_activity.Live_PlayerProfileActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankingTest extends AppTest {
    @Test
    public void menAndWomenScreensHaveFourTabsAndListTheirBattingRanking() throws Exception {
        // fromHome already asserts the started class name, so this check confirms the type of the
        // returned instance.
        AppCompatActivity men = fromHome(true);
        assertEquals(Live_IccRankingManActivity.class, men.getClass());
        TabLayout tabs = men.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("Teams", "Batting", "Bowling", "All-Rounder"), titles);
        // Page 1 is the Batting tab, in line with the title order above.
        assertEquals(List.of("1 R. Varma India 812", "2 D. Hale Australia 790", "3 G. Reed England 540"), rows(page(men, 1)));
        // The women's screen reuses the same page layout and ids, so the same helpers read its
        // batting list.
        assertEquals(List.of("1 E. Clarke Australia 760", "2 N. Joshi India 610"), rows(page(fromHome(false), 1)));
    }

    @Test
    public void playerRowOpensThatPlayersProfile() throws Exception {
        AppCompatActivity men = Robolectric.buildActivity(Live_IccRankingManActivity.class).setup().get();
        // Adapter position 1 in the batting list is D. Hale, whose profile is checked below.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        page(men, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted(men);
        assertEquals(Live_PlayerProfileActivity.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity profile = Robolectric.buildActivity(Live_PlayerProfileActivity.class, intent).setup().get();
        TabLayout tabs = profile.findViewById(R.id.tabs);
        // The profile has its own pager, with Career as the second tab.
        assertEquals("Career", tabs.getTabAt(1).getText().toString());
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Page 0 holds the personal details and page 1 the career figures, and they fill
                // separately, so the test waits on one field of each.
                return text(profile, 0, R.id.nameTv).length() > 0 && text(profile, 1, R.id.runsTv).length() > 0;
            }
        });
        // Fields are joined with | so a single assertion covers the whole details page.
        assertEquals("D. Hale|Australia|Batter|1994-11-02", text(profile, 0, R.id.nameTv) + "|" + text(profile, 0, R.id.countryTv)
                + "|" + text(profile, 0, R.id.roleTv) + "|" + text(profile, 0, R.id.bornTv));
        assertEquals("2240|34.46|3|1/12", text(profile, 1, R.id.runsTv) + "|" + text(profile, 1, R.id.averageTv)
                + "|" + text(profile, 1, R.id.wicketsTv) + "|" + text(profile, 1, R.id.bestTv));
    }

    @Test
    public void teamRowOpensNothing() throws Exception {
        AppCompatActivity men = Robolectric.buildActivity(Live_IccRankingManActivity.class).setup().get();
        RecyclerView teams = page(men, 0);
        // Team rows put the short code in the country cell, as in IND.
        assertEquals("1 India IND 121", rows(teams).get(0));
        teams.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs any work the click posted, so a null result means nothing
        // was started, not that it was still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(men).getNextStartedActivity());
    }

    /** Opens the men's or women's ranking from the home menu. */
    private AppCompatActivity fromHome(boolean men) throws Exception {
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        (men ? home.manRankingButton : home.womanRankingButton).performClick();
        Intent intent = nextStarted(home);
        Class<? extends AppCompatActivity> screen = men ? Live_IccRankingManActivity.class : Live_IccRankingWomanActivit.class;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list of the pager's page at that position, once it has rows. */
    private static RecyclerView page(AppCompatActivity activity, int position) throws Exception {
        // findFragmentByTag returns null for a page the adapter has not created, so only positions
        // the pager has already instantiated can be read.
        RecyclerView list = pageView(activity, position).findViewById(R.id.rankingRecyclerView);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
            }
        });
        return list;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.rankTv) + " " + text(list.getChildAt(i), R.id.nameTv) + " "
                    + text(list.getChildAt(i), R.id.countryTv) + " " + text(list.getChildAt(i), R.id.ratingTv));
        }
        return rows;
    }

    private static View pageView(AppCompatActivity activity, int position) {
        // FragmentPagerAdapter tags each fragment "android:switcher:" plus the pager id, a colon
        // and the position.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(AppCompatActivity activity, int position, int id) {
        // Reads a text view on the given pager page of the activity.
        return text(pageView(activity, position), id);
    }
}
