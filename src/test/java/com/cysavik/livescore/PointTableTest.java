/*
 * Covers the point-table flow. The home button opens the list of tables, and tapping a table opens
 * the view activity with a name extra and a url extra made of API plus the table's id. The view
 * shows standings rows and group rows, and each group opens another view of the same class. The
 * rows helper flattens every row into one string of its child texts, so whole tables compare as
 * lists of strings, and tap clicks a row and returns what nextStarted reports. The last test
 * removes the active network and checks that the no-connection dialog's button ends the screen.
 */
package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;
import com.cysavik.livescore.cup_activity.Live_PointTableActivity;
import com.cysavik.livescore.cup_activity.Live_PtbViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PointTableTest extends AppTest {
    /**
     * Expected url extras are this prefix followed by a table or group id, as in API + "tri24".
     */
    private static final String API = "http://scores.example/api/p-table/single-ptb.php?id=";

    /** The texts of each row of the list, once the server's answer is shown. */
    private static List<String> rows(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                // Only a first child is awaited, and all children are read right after, so the
                // comparison assumes every row is bound by then.
                return list.getChildCount() > 0;
            }
        });
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must be a ViewGroup whose direct children are all TextViews, otherwise the
            // casts throw.
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                // Cell texts are joined by single spaces with no leading space, so a standings row
                // reads as "1 India 3 3 0 0 6 +1.250".
                text.append(j == 0 ? "" : " ").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** Taps the row and returns the started intent, after the ad step. */
    private static Intent tap(Activity activity, int id, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // position indexes the attached child views, not adapter positions, so the row must
        // already be laid out.
        list.getChildAt(position).performClick();
        return nextStarted(activity);
    }

    @Test
    public void listsTablesAndTapOpensTheViewWithTitleAndLink() throws Exception {
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        home.pointTableButton.performClick();
        // The intent from the home click is passed to buildActivity, so the list screen starts
        // with exactly what home sent.
        Live_PointTableActivity list = Robolectric.buildActivity(Live_PointTableActivity.class, nextStarted(home)).setup().get();
        assertEquals(List.of("World T20 2024 - Super 8", "Tri-Series 2024"), rows(list, R.id.ptbTableRecyclerView));
        // Position 1 is the second table, so its name and the id tri24 are expected in the extras.
        Intent intent = tap(list, R.id.ptbTableRecyclerView, 1);
        assertEquals(Live_PtbViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tri-Series 2024", intent.getStringExtra("name"));
        assertEquals(API + "tri24", intent.getStringExtra("url"));
    }

    @Test
    public void viewShowsGroupsAndStandingsAndGroupTapOpensItsTable() throws Exception {
        // The view is built from a hand-made intent that carries the same two extras the list
        // sends, name and url.
        Intent intent = new Intent(context(), Live_PtbViewActivity.class).putExtra("name", "Super 8").putExtra("url", API + "wc24");
        Live_PtbViewActivity view = Robolectric.buildActivity(Live_PtbViewActivity.class, intent).setup().get();
        assertEquals("Super 8", ((TextView) view.findViewById(R.id.ptbTitleTv)).getText().toString());
        assertEquals(List.of("1 India 3 3 0 0 6 +1.250", "2 England 3 2 1 0 4 +0.410", "3 Australia 3 1 1 1 3 +0.020",
                "4 South Africa 3 0 3 0 0 -1.700"), rows(view, R.id.ptbRowRecyclerView));
        // The group list is read from the same screen, and rows waits for it on its own.
        assertEquals(List.of("Super 8 - Group A", "Super 8 - Group B"), rows(view, R.id.groupRecyclerView));
        Intent group = tap(view, R.id.groupRecyclerView, 1);
        assertEquals(Live_PtbViewActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("Super 8 - Group B", group.getStringExtra("name"));
        assertEquals(API + "wc24-b", group.getStringExtra("url"));
        // Back passes through the ad step, so the finish is awaited.
        view.findViewById(R.id.back).performClick();
        waitForFinish(view);
    }

    @Test
    public void offlineShowsDialogWhoseCloseEndsTheScreen() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null network info must be set before the activity is built, so that setup already
        // sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Live_PointTableActivity list = Robolectric.buildActivity(Live_PointTableActivity.class).setup().get();
        // The cast requires the latest dialog to be an androidx AlertDialog; a platform dialog
        // would throw ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the close action that must end the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForFinish(list);
    }
}
