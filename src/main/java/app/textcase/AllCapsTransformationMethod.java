/*
 * Reads the Locale once from the context's configuration at construction, so a later locale change
 * reaches only instances created after it.
 */
package app.textcase;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

/**
 * Transforms source text to upper case using the locale of the given context.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // toString() drops any spans, so styled text comes back plain; a null source passes
        // through as null.
        return (source != null) ? source.toString().toUpperCase(locale) : null;
    }

    /**
     * Focus does not affect the result, so nothing needs to happen here.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText,
                               boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
