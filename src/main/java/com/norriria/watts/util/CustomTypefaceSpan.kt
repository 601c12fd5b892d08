/*
 * A TypefaceSpan that swaps in a given Typeface both when drawing and when measuring, so measured
 * widths match the drawn glyphs.
 */
package com.norriria.watts.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(drawState: TextPaint) {
        applyCustomTypeFace(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    // Fakes the styles the old typeface had but the new one lacks
    private fun applyCustomTypeFace(paint: Paint) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0
        // The result keeps the old style bits the new typeface lacks. For example, an old
        // BOLD_ITALIC (3) with a new BOLD (1) gives 3 and not 1, which is 2, so only italic is
        // faked. A null old typeface counts as style 0.
        val fake = oldStyle and newType.style.inv()

        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants the glyphs to the right to imitate italics.
            paint.textSkewX = -0.25f
        }

        paint.typeface = newType
    }
}
