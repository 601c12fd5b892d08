/*
 * Creates a new PrecomputedText.Params.Builder for the given TextPaint; PrecomputedText requires
 * Android API 28 or later.
 */
package app.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
