package start;

import android.graphics.Paint;
import android.os.Build;

import java.util.Objects;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;

/**
 * Robolectric's (legacy) Paint has no native text measurement, so Paint.equalsForTextMeasurement
 * answers false even for two equal paints, and a TextView refuses every PrecomputedText
 * (AppCompatTextView.setTextFuture) as made for other parameters. On a phone it compares the text
 * settings; this shadow compares those the host keeps when PrecomputedText copies the paint (the
 * legacy shadow's copy drops the text size and typeface). Used by tests whose lists set text that way:
 * {@code @Config(shadows = TextMeasurePaint.class)}.
 */
@Implements(Paint.class)
public class TextMeasurePaint extends ShadowPaint {

    @RealObject
    private Paint paint;

    @Implementation(minSdk = Build.VERSION_CODES.Q)
    protected boolean equalsForTextMeasurement(Paint other) {
        return paint.getTextScaleX() == other.getTextScaleX()
                && paint.getTextSkewX() == other.getTextSkewX()
                && paint.getLetterSpacing() == other.getLetterSpacing()
                && paint.getFlags() == other.getFlags()
                && Objects.equals(paint.getTextLocales(), other.getTextLocales());
    }
}
