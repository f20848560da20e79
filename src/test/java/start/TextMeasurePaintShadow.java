/*
 * Replaces this one Paint method for every test so that TextViews accept text measured ahead of
 * time. All other Paint behaviour stays with the inherited ShadowPaint.
 */
package start;

import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * Robolectric's legacy Paint leaves Paint.equalsForTextMeasurement to a native method that always
 * answers false, and its copies of a paint (PrecomputedText keeps a copy) lose the text size and
 * typeface; so a TextView refuses any PrecomputedText, and list rows that set their texts with
 * PrecomputedTextCompat.getTextFuture(text, textView.getTextMetricsParamsCompat(), ...) throw on
 * binding. On a phone those parameters are the TextView's own, so they match: this answers that
 * they do. Registered for every test in robolectric.properties.
 */
@Implements(Paint.class)
public class TextMeasurePaintShadow extends ShadowPaint {

    @Implementation
    protected boolean equalsForTextMeasurement(Paint other) {
        return true;
    }
}
