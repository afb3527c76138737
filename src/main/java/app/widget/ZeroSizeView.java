/*
 * A View that never paints and sizes itself to its suggested minimum within the parent's
 * constraints. Each constructor funnels into the three-argument one, which turns a VISIBLE view
 * INVISIBLE so it keeps its layout space while showing nothing. draw is overridden as empty
 * without calling super, so not even a background is rendered.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class ZeroSizeView extends View {

    @Deprecated
    public ZeroSizeView(@NonNull Context context) {
        this(context, null);
    }

    @Deprecated
    public ZeroSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    public ZeroSizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only VISIBLE is changed; a view inflated as GONE stays GONE and takes no space.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resolves one axis against the parent's spec. With a desired size of 0 and a spec of 300,
     * AT_MOST gives 0, EXACTLY gives 300, and UNSPECIFIED gives 0.
     */
    private static int measureDimension(int desiredSize, int measureSpec) {
        int result;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                result = Math.min(desiredSize, specSize);
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            // Placing default ahead of UNSPECIFIED makes any unrecognised mode fall back to the
            // desired size.
            default:
            case MeasureSpec.UNSPECIFIED: {
                result = desiredSize;
            }
        }
        return result;
    }

    @Deprecated
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getSuggestedMinimumWidth is the larger of the view's minimum width and its background's
        // minimum width, so with neither set the view measures as zero wherever the parent allows.
        final int width = measureDimension(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = measureDimension(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Skipping super.draw is what keeps anything from being painted, and the annotation silences
     * lint's warning about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated
    @Override
    public void draw(Canvas canvas) {
    }
}
