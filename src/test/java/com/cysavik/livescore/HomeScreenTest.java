package com.cysavik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;

import com.cysavik.livescore.cup_activity.Live_HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreenTest extends AppTest {
    @Test
    public void homeStartsWithItsElevenMenuButtons() {
        Live_HomeActivity home = Robolectric.buildActivity(Live_HomeActivity.class).setup().get();
        LinearLayout[] buttons = {home.teamButton, home.predictionButton, home.scheduleButton, home.newsButton,
                home.womanRankingButton, home.manRankingButton, home.pointTableButton, home.liveScoreButton,
                home.fixturesButton, home.venuesButton, home.winnerButton};
        for (LinearLayout button : buttons) {
            assertNotNull(button);
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        assertNotNull(home.findViewById(R.id.homeScoreRecyclerView));
    }
}
