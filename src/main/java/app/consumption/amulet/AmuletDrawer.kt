/*
 * Packs many small drawing and setup callbacks into one function class: kind chooses what invoke
 * does with its single argument, and color supplies the one number each branch uses. Most branches
 * unpack color into a Compose Color and draw into a DrawScope: a fading ring with a start dot, a
 * badge, pills, a baseline, circles and a rounded bar. The other branches return color itself,
 * apply it to a SupportSQLiteDatabase as a size, or build an empty, non-interactive LineChart
 * tinted with it. No state is shared beyond the two constructor fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consumption.amulet

import android.content.Context
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.compose2.ComposeHelpers
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart.maxBarWidth
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTilePowerChartValueFormatter
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.BaseValtaNexAmuletDefaults
import kotlin.collections.emptyList

// color holds a packed Compose Color value, or a plain number for the database branches
class AmuletDrawer(val color: Long, val kind: Int) : (Any?) -> Any? {
    /**
     * The result is the last expression of the chosen branch: Unit for most drawing branches, the
     * raw Long for kind 1, the size SQLite set for kind 4, null for kind 5 and the configured
     * chart for kind 11.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as DrawScope
            // The stroke is 6.96% of the shorter side, for example 13.92 px for a 200 px square.
            val strokeWidth = (p1.size.minDimension * 0.0696f)
            val center = p1.center
            val drawContext = p1.drawContext
            val previousSize = drawContext.size
            drawContext.canvas.save()
            try {
                // Rotating by −90° around the center moves angle 0 from the right-hand side to the
                // top, so both arcs start at twelve o'clock.
                drawContext.transform.rotate(degrees = -90.0f, pivot = center)
                val arcStroke = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                    pathEffect = null,
                )
                // The gradient sweeps from the solid color to transparent, so the ring fades out
                // as it goes around from its start.
                val brush = Brush.sweepGradient(
                    colors = listOf(
                        Color(color.toULong()),
                        Color.Transparent,
                    ))
                // The arc is inset by half a stroke and shrunk by a full stroke, so the stroke's
                // outer edge meets the bounds. For 200 px, the top-left is 6.96 and the size is
                // 186.08.
                val gradientTopLeft = Offset(strokeWidth/2, strokeWidth/2)
                val gradientSize = Size(
                    width = p1.size.width - strokeWidth,
                    height = p1.size.height -  strokeWidth,
                )
                p1.drawArc(
                    brush = brush,
                    startAngle = 0.0f,
                    sweepAngle = 360.0f,
                    useCenter = false,
                    topLeft = gradientTopLeft,
                    size = gradientSize,
                    style = arcStroke,
                )
                val arcStroke2 = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                    pathEffect = null,
                )
                val capTopLeft = Offset(strokeWidth/2, strokeWidth/2)
                val capSize = Size(
                    width = p1.size.width - strokeWidth,
                    height = p1.size.height -  strokeWidth,
                )
                // A 1° arc with a round cap adds a solid dot at the start, where the gradient is
                // strongest.
                p1.drawArc(
                    color = Color(color.toULong()),
                    startAngle = 0.0f,
                    sweepAngle = 1f,
                    useCenter = false,
                    topLeft = capTopLeft,
                    size = capSize,
                    style = arcStroke2,
                )
            } finally {
                // This runs in finally, so the size read before drawing is handed to
                // ComposeHelpers.restoreCanvasSize even when drawing throws.
                ComposeHelpers.restoreCanvasSize(drawContext, previousSize)
            }
        }
        // Returns the raw field untouched, with no color conversion.
        1 -> color
        2 -> {
            p1 as ContentDrawScope
            // The content is drawn first so that the badge sits on top of it.
            p1.drawContent()
            val badgeSize = Size(
                width = p1.run{ 6.dp.toPx() },
                height = p1.run{ 12.dp.toPx() },
            )
            // The radius is far larger than the 6 by 12 dp badge, so its ends come out fully
            // round.
            val radius = CornerRadius(1000f,1000f)
            // The badge starts at 75% of the width and 8% of the height above the top edge. For a
            // 100 by 100 px node that is x 75 and y −8, so it overhangs the bounds.
            val offset = Offset(p1.size.width * 0.75f, -(p1.size.height * 0.08f))
            p1.drawRoundRect(color = Color(color.toULong()), topLeft = offset, size = badgeSize, cornerRadius = radius)
        }
        3 -> {
            p1 as DrawScope
            val size = p1.size
            // A corner radius equal to the height is at least half of it, so the short ends become
            // semicircles.
            val cornerRadius = CornerRadius(p1.size.height, p1.size.height)
            p1.drawRoundRect(color = Color(color.toULong()), topLeft = Offset.Zero, size = size, cornerRadius = cornerRadius, style = Fill)
        }
        4 -> {
            p1 as SupportSQLiteDatabase
            // Here color is read as a byte count. The call returns the maximum actually set, which
            // SQLite may round to a page multiple.
            p1.setMaximumSize(color)
        }
        5 -> {
            p1 as SupportSQLiteDatabase
            // Uses the same field as the page size and yields null.
            p1.setPageSize(color)
            null
        }
        6 -> {
            p1 as DrawScope
            // Draws a 1 dp line along the bottom edge, across the full width.
            p1.drawLine(
                color = Color(color.toULong()),
                start = Offset(0f, p1.size.height),
                end = Offset(p1.size.width, p1.size.height),
                strokeWidth = p1.run{ 1.dp.toPx() }
            )
        }
        7 -> {
            p1 as DrawScope
            p1.drawCircle(color = Color(color.toULong()))
        }
        8 -> {
            p1 as DrawScope
            // Both corner radii equal maxBarWidth converted to pixels.
            val radius = p1.run{ maxBarWidth.toPx()}
            p1.drawRoundRect(color = Color(color.toULong()), cornerRadius = CornerRadius(radius, radius))
        }
        9 -> {
            p1 as DrawScope
            p1.drawCircle(color = Color(color.toULong()))
        }
        10 -> {
            p1 as DrawScope
            val size = p1.size
            val cornerRadius = CornerRadius(p1.size.height, p1.size.height)
            p1.drawRoundRect(color = Color(color.toULong()), topLeft = Offset.Zero, size = size, cornerRadius = cornerRadius, style = Fill)
        }
        11 -> {
            p1 as Context
            // The legend, description, no-data text, touch, tap highlight, double-tap zoom and
            // every axis line, label and grid are switched off, leaving only the plotted line.
            LineChart(p1).apply {
                setClipToOutline(false)
                legend.isEnabled = false
                description.text = ""
                setDoubleTapToZoomEnabled(false)
                setHighlightPerTapEnabled(false)
                setTouchEnabled(false)
                setNoDataText("")
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawLabels(false)
                xAxis.position = XAxis.XAxisPosition.TOP
                axisLeft.setDrawAxisLine(false)
                axisLeft.setDrawLabels(false)
                axisLeft.setDrawGridLines(false)
                axisRight.setDrawAxisLine(false)
                axisRight.setDrawLabels(false)
                axisRight.setDrawGridLines(false)

                // The data set starts with no entries. Its values are drawn with
                // PulseTilePowerChartValueFormatter and its circles have no hole.
                val lineDataSet = LineDataSet(emptyList(), "not-used").apply {
                    valueTextSize = 12f
                    setDrawValues(true)
                    // The packed Compose color is converted to the ARGB int the chart library
                    // uses.
                    color = Color(this@AmuletDrawer.color.toULong()).toArgb()
                    lineWidth = 2f
                    circleRadius = 5f
                    setDrawCircleHole(false)
                    valueFormatter = PulseTilePowerChartValueFormatter()
                }

                data = LineData(lineDataSet)
            }
        }
        12 -> {
            p1 as DrawScope
            with(BaseValtaNexAmuletDefaults
            ) {
                // Draws a full 360° stroke arc in this color, using the drawing extension from
                // BaseValtaNexAmuletDefaults.
                p1.drawStrokeArc(
                    sweepAngle = 360f,
                    color = Color(this@AmuletDrawer.color.toULong()),
                    startAngle = 0f,
                )
            }
        }
        else -> {
            // Every kind not listed, like kinds 7 and 9, draws a circle filled with the color.
            p1 as DrawScope
            p1.drawCircle(color = Color(color.toULong()))
        }
    }
}
