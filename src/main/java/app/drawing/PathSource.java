/*
 * Abstraction over something that supplies a Paint and a Path, rebuilding the shape for a given
 * size.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PathSource {
    boolean isEnabled();
    Paint getPaint();
    void updatePath(int width, int height);
    @NonNull
    Path getPath(int width, int height);
    @Nullable
    Path getCachedPath();
}
