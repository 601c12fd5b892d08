package com.norriria.watts.feature.dashboard.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 *
 * This is a custom X Axis renderer that allows altering the bottom XAxis to act
 * as a indicator for the middle bar and a label.
 */
class WattsXAxisRenderer(
    val viewPortHandler: ViewPortHandler,
    val xAxis: XAxis,
    transformer: Transformer,
    typeface: Typeface,
    val chart: BarDataProvider
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    /**
     * Fixed dark gray fill for the strip below the chart content, behind the x-axis labels.
     */
    private val backgroundColor = Color.rgb(83, 83, 83)

    /**
     * Initializers run in declaration order, so the axis text color and typeface are set before
     * any label is drawn.
     */
    init {
        xAxis.textColor = Color.WHITE
        xAxis.typeface = typeface
    }

    /**
     * These three are read once at construction, so later changes on the chart are not picked up.
     * A chart that is not a CenterLineAdjustingBarChart gets no indicator.
     */
    private val drawCenterIndicator = (chart as? CenterLineAdjustingBarChart)?.drawCenterElementIndicatorOnXAxis ?: false
    private val centerElementIndicatorLabelColor = (chart as? CenterLineAdjustingBarChart)?.centerElementIndicatorLabelColor ?: Color.BLACK
    private val centerElementIndicatorBackgroundColor = (chart as? CenterLineAdjustingBarChart)?.centerElementIndicatorBackgroundColor ?: Color.WHITE

    public override fun drawLabel(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        // The paint color is switched only when the indicator is on. Otherwise it keeps whatever
        // color the axis already configured.
        if (drawCenterIndicator) {
            val centerLineXCoordinates = computeCenterLineBounds()
            // The bounds are inclusive, so a label sitting exactly on an edge still gets the
            // indicator label color.
            if (x >= centerLineXCoordinates[0] && x <= centerLineXCoordinates[1]) {
                mAxisLabelPaint.color = centerElementIndicatorLabelColor
            } else {
                mAxisLabelPaint.color = xAxis.textColor
            }
        }

        // Multi-line labels are split on "\n". Line i is drawn i text sizes lower, so "12\nMon"
        // places "Mon" one text size below "12".
        val lines = formattedLabel.split("\n")
        for (i in lines.indices) {
            Utils.drawXAxisValue(c, lines[i], x, y + mAxisLabelPaint.textSize * i, mAxisLabelPaint, anchor, angleDegrees)
        }
    }

    /**
     *
     * Fills the area below the chart content with a dark gray background.
     *
     * If the [chart] is a [CenterLineAdjustingBarChart] and the center line
     * should be highlighted this method draws a rectangle in the center element
     * indicator background color behind the middle bar.
     *
     * @param pos the Y Coordinate to draw the labels at
     * @param anchor the anchor point
     */
    public override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF) {
        val infoBoxBackgroundPaint = Paint()
        infoBoxBackgroundPaint.style = Paint.Style.FILL
        infoBoxBackgroundPaint.color = backgroundColor

        // Draw order matters: the gray strip goes first, then the indicator rectangle, then the
        // labels. Reordering would hide the labels behind the fills.
        c?.drawRect(
            0f,
            mViewPortHandler.contentBottom(),
            mViewPortHandler.chartWidth,
            mViewPortHandler.chartHeight,
            infoBoxBackgroundPaint
        )

        if (drawCenterIndicator) {
            infoBoxBackgroundPaint.color = backgroundColor
            val centerLineBounds = computeCenterLineBounds()

            val centerLinePaint = Paint()
            centerLinePaint.style = Paint.Style.FILL
            centerLinePaint.color = centerElementIndicatorBackgroundColor

            c?.drawRect(
                centerLineBounds[0],
                mViewPortHandler.contentBottom(),
                centerLineBounds[1],
                mViewPortHandler.chartHeight,
                centerLinePaint
            )
        }

        // Keeps the caller's horizontal anchor but replaces the vertical anchor with 1.2.
        super.drawLabels(c, pos, MPPointF(anchor.x, 1.2f))
    }

    /**
     *
     * This Computes the two x-values [leftBound, rightBound]
     * [leftBound] is the Left X coordinate of the center line
     * [rightBound] is the Right X coordinate of the center line
     *
     * NOTE: This is used to determine if the label should be rendered primary or accent
     * color and to make it easier to draw the center line bar on the X axis.
     */
    fun computeCenterLineBounds(): Array<Float> {
        // Only the left-axis transformer is used to map values to pixels.
        val transformer: Transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)

        // Pixel positions of one bar width and of zero on the x axis
        val oneXValuePoint = transformer.getPixelForValues(chart.barData.barWidth, 0f)
        // Subtracting the pixel for 0 gives the pixel width of one bar, independent of any pan
        // offset.
        val zeroXValuePoint = transformer.getPixelForValues(0f, 0f)
        val oneXValuePixelDistance = oneXValuePoint.x.toFloat() - zeroXValuePoint.x.toFloat()
        // Half of the bar's pixel width, measured from the center outward. Example: barWidth maps
        // to 40 px, which gives 20.
        val barWidthInXCoordinates = oneXValuePixelDistance / 2

        val centerLinePadding = (chart as? CenterLineAdjustingBarChart)?.halfCenterLinePadding ?: 0f

        // Example: content center 500, half width 20, padding 4 gives bounds [476, 524].
        val leftBound = viewPortHandler.contentCenter.x - barWidthInXCoordinates - centerLinePadding
        val rightBound = viewPortHandler.contentCenter.x + barWidthInXCoordinates + centerLinePadding

        return arrayOf(leftBound, rightBound)
    }
}
