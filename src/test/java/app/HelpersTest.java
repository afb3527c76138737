/*
 * Each test builds one helper directly and checks it only through its public calls. The tests run
 * on Robolectric so that Android graphics and view classes work off-device. The only shared state
 * is the static calls list, which iterate resets.
 */
package app;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.MeasureSpec;

import app.drawing.PathPainter;
import app.functional.Looper;
import app.functional.Mapper;
import app.functional.Reducer;
import app.textcase.AllCapsTransformationMethod;
import app.widget.ZeroSizeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Records each value the mapper receives. iterate clears it first, so after one run it holds
     * only that run's inputs.
     */
    private static List<Integer> calls = new ArrayList<>();

    private static Integer iterate(int count, final Integer stopAt) {
        calls.clear();
        return Looper.iterate(count, 1, new Mapper<Integer, Integer, RuntimeException>() {
            @Override
            public Integer map(Integer v) {
                calls.add(v);
                return v * 10;
            }
        }, new Reducer<Integer, Integer>() {
            @Override
            public Integer reduce(Integer v, Integer res) {
                // Returning null ends the loop at stopAt; otherwise the next value is v + 1.
                return v.equals(stopAt) ? null : v + 1;
            }
        });
    }

    @Test
    public void looperMapsUpToCountAndStopsOnNullReduce() {
        // Count 3 with no stop maps 1, 2 and 3, and returns the last mapped value, 30.
        assertEquals(Integer.valueOf(30), iterate(3, null));
        assertEquals(List.of(1, 2, 3), calls);
        // A count of 0 still maps the first value: 1 maps to 10, the reducer returns null at
        // stopAt 1, and 10 comes back.
        assertEquals(Integer.valueOf(10), iterate(0, 1));
        assertEquals(List.of(1), calls);
        // With count 5 and stopAt 2: 1 maps to 10, 2 maps to 20, then the reducer returns null.
        // The result is 20, and 3 is never mapped.
        assertEquals(Integer.valueOf(20), iterate(5, 2));
        assertEquals(List.of(1, 2), calls);
    }

    @Test
    public void pathPainterFollowsItsDelegate() {
        PathPainter painter = new PathPainter();
        assertFalse(painter.isEnabled());
        boolean[] enabled = {false};
        Path shape = new Path();
        shape.addRect(0, 0, 10, 20, Path.Direction.CW);
        painter.setDelegate(new PathPainter.PathDelegate() {
            public boolean isEnabled() { return enabled[0]; }
            public Path getPath(int w, int h) { return shape; }
        });
        assertFalse(painter.isEnabled());
        enabled[0] = true;
        assertTrue(painter.isEnabled());

        painter.updatePath(10, 20);
        // Changing the delegate's Path after updatePath must not change what getPath returns. The
        // painter therefore keeps what it took at update time, and the bounds stay 10 by 20.
        shape.addRect(0, 0, 50, 50, Path.Direction.CW);
        RectF bounds = new RectF();
        painter.getPath(0, 0).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 20), bounds);

        painter.setDelegate(null);
        painter.updatePath(10, 20);
        // With no delegate, updatePath leaves the cached path empty.
        assertTrue(painter.getCachedPath().isEmpty());
    }

    @Test
    @Config(qualifiers = "tr")
    public void allCapsUsesTheContextLocale() {
        AllCapsTransformationMethod caps = new AllCapsTransformationMethod(RuntimeEnvironment.getApplication());
        Locale before = Locale.getDefault();
        // The default locale is English while the tr qualifier makes the context Turkish, so the
        // dotted capital İ shows the context's locale wins. The finally block restores the default
        // for later tests.
        Locale.setDefault(Locale.ENGLISH);
        try {
            assertEquals("İSTANBUL", caps.getTransformation("istanbul", null));
        } finally {
            Locale.setDefault(before);
        }
        assertNull(caps.getTransformation(null, null));
    }

    @Test
    public void zeroSizeViewHidesMeasuresAndDrawsNothing() {
        ZeroSizeView view = new ZeroSizeView(RuntimeEnvironment.getApplication());
        assertEquals(View.INVISIBLE, view.getVisibility());
        ZeroSizeView gone = new ZeroSizeView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.visibility, "gone").build());
        assertEquals(View.GONE, gone.getVisibility());

        view.setMinimumWidth(50);
        // Minimum width 50 under AT_MOST 30 gives 30, the limit; EXACTLY 300 gives 300.
        view.measure(MeasureSpec.makeMeasureSpec(30, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        assertEquals(30, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
        // Under AT_MOST 300 the width is the minimum, 50. An UNSPECIFIED height gives 0, as no
        // minimum height was set.
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.UNSPECIFIED));
        assertEquals(50, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());

        boolean[] drawn = {false};
        view.setBackground(new ColorDrawable(Color.RED) {
            @Override public void draw(Canvas canvas) { drawn[0] = true; }
        });
        view.layout(0, 0, 50, 50);
        view.draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        // The background's draw is never called, even though a background is set and the view is
        // laid out at 50 by 50.
        assertFalse(drawn[0]);
    }
}
