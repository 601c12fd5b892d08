/*
 * A Drawable that paints one fixed text in black, anti-aliased at 26sp, centred in whatever bounds
 * it is given. The text's width and line height are measured once at construction and reported as
 * its intrinsic size. Alpha and colour filter go straight to the paint.
 */
package com.norriria.watts.feature.notification.presentation.components.switchlarge

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color.BLACK
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Paint.Align.CENTER
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextDrawable(res: Resources, private val mText: CharSequence) : Drawable() {
    private val paint: Paint = Paint(ANTI_ALIAS_FLAG)
    private var textWidth: Int = 0
    private var textHeight: Int = 0

    init {
        paint.color = BLACK
        paint.textAlign = CENTER
        paint.textSize = TypedValue.applyDimension(COMPLEX_UNIT_SP, 26f, res.displayMetrics)

        // Adding 0.5 before truncating rounds to the nearest pixel, so 41.6 becomes 42.
        textWidth = (paint.measureText(mText, 0, mText.length) + 0.5).toInt()
        // With a null argument this returns the font's recommended line spacing in pixels.
        textHeight = paint.getFontMetricsInt(null)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The baseline is centerY minus half of descent plus ascent. With ascent -24, descent 6
        // and centerY 50, the baseline is 59, which centres the glyph box vertically.
        canvas.drawText(
            mText,
            0,
            mText.length,
            bounds.centerX().toFloat(),
            bounds.centerY() - (paint.descent() + paint.ascent()) / 2,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The drawable reports translucent because only the text pixels are painted.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = textWidth

    override fun getIntrinsicHeight(): Int = textHeight

    companion object
}
