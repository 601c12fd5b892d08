/*
 * A read-only seek bar whose thumb tint follows the progress along a three-color gradient. The
 * colors come from XML attributes, with green, gray and red as defaults. The constructor tints the
 * thumb once, and each later setProgress or setThumb call recomputes the tint. Touch input is
 * swallowed, so only code can move it.
 */
package com.norriria.watts.customviews

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.graphics.ColorUtils
import com.norriria.watts.R

class UnmodifiableGradientSeekBar : AppCompatSeekBar {

    /**
     * Changing these colors later does not re-tint the thumb until the next setProgress or
     * setThumb.
     */
    var startColor = Color.GREEN
    var centerColor = Color.GRAY
    var endColor = Color.RED

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UnmodifiableGradientSeekBar,
            defStyleAttr,
            0
        )
        startColor = attributesArray.getInt(
            R.styleable.UnmodifiableGradientSeekBar_startColor,
            startColor
        )
        centerColor = attributesArray.getInt(
            R.styleable.UnmodifiableGradientSeekBar_centerColor,
            centerColor
        )
        endColor = attributesArray.getInt(R.styleable.UnmodifiableGradientSeekBar_endColor, endColor)
        attributesArray.recycle()
        // Tints whatever thumb the base constructor installed, using the colors just read.
        applyGradientThumb(thumb)
    }

    // Tints the thumb from start over center to end color according to the progress
    fun applyGradientThumb(thumb: Drawable?) {
        // Treats progress as a 0 to 100 scale split in two halves: progress 25 gives 25/100*2 =
        // 0.5, halfway from start to center, and 75 gives (75-50)/100*2 = 0.5, halfway from center
        // to end.
        val thumbColor = if (progress <= 50) {
            ArgbEvaluator().evaluate(
                (progress / 100.toDouble() * 2.toFloat()).toFloat(),
                startColor,
                centerColor
            ) as Int
        } else {
            ArgbEvaluator().evaluate(
                ((progress - 50) / 100.toDouble() * 2.toFloat()).toFloat(),
                centerColor,
                endColor
            ) as Int
        }
        // Mixes in 40% black before the ADD filter adds this color onto the drawable's pixels.
        val blended = ColorUtils.blendARGB(thumbColor, Color.BLACK, 0.4f)
        thumb?.colorFilter = PorterDuffColorFilter(blended, PorterDuff.Mode.ADD)
        // Calls the superclass directly because this class's setThumb calls back into this method
        // and would recurse.
        super.setThumb(thumb)
    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Runs after the base update so the tint uses the new progress.
        applyGradientThumb(thumb)
    }

    override fun setThumb(thumb: Drawable?) {
        applyGradientThumb(thumb)
    }

    /**
     * Returning false ignores every touch, so the user cannot drag the thumb.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
