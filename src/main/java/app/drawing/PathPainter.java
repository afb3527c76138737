/*
 * Supplies a black, filled, anti-aliased Paint and one reusable Path, whose shape comes from an
 * optional PathDelegate. updatePath copies the delegate's shape into the stored Path, while
 * getPath and getCachedPath only hand that stored Path back. A caller therefore has to run
 * updatePath before reading a path that matches the current size. With no delegate, the path stays
 * empty and isEnabled reports false.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.Nullable;

public class PathPainter implements PathSource {
    public final Path path = new Path();
    private final Paint paint;
    private PathDelegate delegate = null;

    public PathPainter() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
    }

    @Override
    public boolean isEnabled() {
        // Both checks are needed: a delegate that reports itself disabled also turns this painter
        // off.
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void updatePath(int width, int height) {
        // Resetting first means a missing delegate, or one that returns null, leaves an empty path
        // rather than the previous shape.
        path.reset();
        Path delegatePath = getDelegatePath(width, height);
        if (delegatePath != null) {
            // Path.set copies the contents, so later edits to the delegate's Path do not change
            // this one until the next updatePath.
            path.set(delegatePath);
        }
    }

    @Override
    public Path getPath(int width, int height) {
        // Width and height are ignored here; a new size only takes effect through updatePath.
        return path;
    }

    @Nullable
    @Override
    public Path getCachedPath() {
        return path;
    }

    @Nullable
    public final Path getDelegatePath(int width, int height) {
        return (delegate != null) ? delegate.getPath(width, height) : null;
    }

    public void setDelegate(PathDelegate delegate) {
        this.delegate = delegate;
    }

    public interface PathDelegate {
        boolean isEnabled();
        Path getPath(int width, int height);
    }
}
