/*
 * Custom View that draws two rounded bars side by side, sized in proportion to leftValue and
 * rightValue across the full view width. Values, colours, corner radius and gap come from XML
 * attributes in init, and can later be changed through the setters, each of which calls invalidate
 * to redraw. onDraw converts each value to a pixel width with toBarWidth, then places a gap of
 * barGap centred on the boundary, leaving the gap out when only one side is above zero.
 */
package com.norriria.watts.component.barcomparison

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.norriria.watts.R

class BarComparison @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing either value triggers a redraw, because both widths depend on the sum of the two
     * values.
     */
    var leftValue: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var rightValue: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val leftPaint = Paint()
    private val rightPaint = Paint()

    private var cornerRadius: Float = 0f
    private var barGap: Float = 0f

    init {

        // Reads attributes with no default style; missing attributes fall back to the defaults
        // given below.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BarComparison, 0, 0
        )

        typedArray.apply {
            try {
                leftValue = getFloat(R.styleable.BarComparison_leftValue, 0f)
                rightValue = getFloat(R.styleable.BarComparison_rightValue, 0f)

                leftPaint.apply {
                    color = getColor(
                        R.styleable.BarComparison_leftColor,
                        ContextCompat.getColor(context, R.color.solar_yellow)
                    )
                }

                rightPaint.apply {
                    color = getColor(
                        R.styleable.BarComparison_rightColor,
                        ContextCompat.getColor(context, R.color.light_grey)
                    )
                }

                cornerRadius = getDimension(R.styleable.BarComparison_cornerRadius, 0f)
                barGap = getDimension(R.styleable.BarComparison_barGap, 0f)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Width value needed to reproportion the width of the View
     * Must sum rightWidth + leftWidth to equal 100%
     */
    fun Float.toBarWidth(): Float =
        try {
            // The value's share of the total as a percentage, e.g. left=30 and right=10 give
            // 30*100/40 = 75; a zero total gives each side 50.
            val precentageDecimal =
                if (leftValue + rightValue == 0f) 50f else this * 100 / (leftValue + rightValue)
            // Percentage scaled to pixels: 75% of a 200px view gives 150, and the right side gets
            // 25% = 50, so the two always fill the width.
            val barWidthPecentage = precentageDecimal * width / 100
            barWidthPecentage
        } catch (e: ArithmeticException) {
            50f * width / 100
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val leftWidth: Float = leftValue.toBarWidth()
        val rightWidth: Float = rightValue.toBarWidth()

        // A side with a width of zero or less is not drawn at all.
        if (leftWidth > 0f) {
            /*
             * Avoid bar gap if only one side is present
             */

            val endWidth = if (rightWidth > 0f) {
                // The left bar stops half a gap before the boundary, e.g. 150 - 8/2 = 146 for an
                // 8px gap.
                leftWidth - barGap / 2
            } else {
                // With no right bar, the left bar takes the whole width.
                width.toFloat()
            }

            canvas.drawRoundRect(
                0f, 0f, endWidth, height.toFloat(),
                cornerRadius, cornerRadius, leftPaint
            )
        }

        if (rightWidth > 0f) {

            val startWidth = if (leftWidth > 0f) {
                // Mirrors the left bar's end: the right bar starts half a gap after the boundary,
                // so the full gap lies between them.
                leftWidth + barGap / 2
            } else {
                0f
            }
            canvas.drawRoundRect(
                startWidth, 0f, width.toFloat(), height.toFloat(),
                cornerRadius, cornerRadius, rightPaint
            )
        }
    }

    /**
     * Colour setters override the XML or default colours and redraw at once.
     */
    fun setLeftColor(color: Int) {
        leftPaint.color = color
        invalidate()
    }

    fun setRightColor(color: Int) {
        rightPaint.color = color
        invalidate()
    }
}
