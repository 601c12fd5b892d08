/*
 * Draws a text label over the seek bar's thumb after the normal seek bar drawing, with the
 * progress formatted by a replaceable decorator and the text sized to the thumb's bounds. The
 * paint is shared state: the attribute constructor sets its color, and each draw overwrites its
 * text size, so the next frame measures the text with the size the previous frame left.
 */
package com.norriria.watts.component.seekbarwithtextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.norriria.watts.R
import kotlin.math.min

open class SeekbarWithProgressLabel : AppCompatSeekBar {
    private var thumbTextPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    var progressLabelDecorator = ProgressLabelDecorator()

    /**
     * Subclass this and assign it to progressLabelDecorator to change the label; the default turns
     * progress 42 into "42%".
     */
    open class ProgressLabelDecorator {
        open fun applyProgressLabelModification(progress: Int) : String = "$progress%"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * Only this constructor reads the styled attributes; the other two keep the white paint from
     * the field initializer.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SeekbarWithProgressLabel, 0,0
        )

        var textSize = 4f
        var textColor = Color.WHITE
        try {
            textSize = typedArray.getDimension(
                1,
                textSize
            )
            textColor = typedArray.getColor(
                0,
                textColor
            )
        } finally {
            typedArray.recycle()
        }

        thumbTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        thumbTextPaint.apply {
            // onDraw replaces this size on every draw.
            this.textSize = 12f
            color = textColor
        }
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        if (thumb != null && thumb.bounds != null) {
            val paint = thumbTextPaint
            val progressText = progressLabelDecorator.applyProgressLabelModification(progress)

            val textWidth = paint.measureText(progressText)
            // ascent is negative, so this sum is negative, and subtracting half of it below moves
            // the baseline down to center the text vertically.
            val textHeight = paint.descent() + paint.ascent()

            val startX = thumb.bounds.exactCenterX() - textWidth / 2
            val startY = thumb.bounds.exactCenterY() - textHeight / 2

            // Scale the label to the thumb's width, capped at the thumb's height
            val maxHeight = thumb.bounds.width()
            val maxWidth = thumb.bounds.height()
            // Example: a 40x40 thumb and text 20px wide at size 12 give scale 2 and size 24, then
            // 20 after subtracting 4, and min(40, 20) keeps 20.
            val scale = maxHeight / textWidth
            val textSizeFloat: Float = (paint.textSize * scale)
            val textSizeInt = textSizeFloat.toInt()
            val adjustedTextSize: Int = min(maxWidth, textSizeInt - 4)

            paint.textSize = adjustedTextSize.toFloat()
            c.drawText(progressText, startX, startY, paint)
        }
    }
}
