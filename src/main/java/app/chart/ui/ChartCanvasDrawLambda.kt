/*
 * Draws one chart frame into a Compose DrawScope. It sizes the clip rectangle to the canvas,
 * updates chart values and the layout, and sets the scroll range. It then builds a
 * ChartDrawContext and draws the layers in a fixed order: axes behind, scrollable content, fading
 * edges, axes above, fixed content, legend, marker. The measure context is shared with the chart
 * and layout. It is reset after drawing so the next frame starts from fresh measurements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.ui

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollSpec
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import com.patrykandpatrick.vico.core.axis.AxisManager
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.draw.chartDrawContext
import com.patrykandpatrick.vico.core.chart.draw.drawMarker
import com.patrykandpatrick.vico.core.chart.draw.getMaxScrollDistance
import com.patrykandpatrick.vico.core.chart.edges.FadingEdges
import com.patrykandpatrick.vico.core.chart.scale.AutoScaleUp
import com.patrykandpatrick.vico.core.context.MutableMeasureContext
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.extension.set
import com.patrykandpatrick.vico.core.layout.VirtualLayout
import com.patrykandpatrick.vico.core.legend.Legend
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import com.patrykandpatrick.vico.core.model.Point

/**
 * The lambda for the main Canvas block of [Chart].
 */
class ChartCanvasDrawLambda(
    val clipRect: RectF,
    val chart: Chart,
    val measureContext: MutableMeasureContext,
    val entryModel: ChartEntryModel?,
    val valueSelector: ((ChartEntryModel?) -> Float?)?,
    val virtualLayout: VirtualLayout,
    val legend: Legend?,
    val marker: Marker?,
    val scrollState: ChartScrollState,
    val scrollSpec: ChartScrollSpec,
    val chartFlags: Int,
    val pointState: MutableState<Point?>,
    val autoScaleUp: AutoScaleUp,
    val fadingEdges: FadingEdges?,
    val axisManager: AxisManager,
    val markerListener: MarkerVisibilityChangeListener,
    val markerCentered: Boolean,
    val markerFormatter: (ChartEntryModel) -> CharSequence,
    val markerEntriesState: MutableState<List<Marker.EntryModel>?>,
) : (DrawScope) -> Unit {

    /**
     * Runs once per draw pass, and each step feeds the next: values, then horizontal dimensions,
     * then layout bounds, then scroll range, then the draw context.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    override fun invoke(p1: DrawScope) {
        // The clip rectangle always covers the whole draw area, from (0, 0) to the current width
        // and height, so a 300×200 canvas gives a rectangle of 0,0,300,200.
        clipRect.set(
            0,
            0,
            p1.size
                .width,
            p1.size
                .height,
        )
        val chartValuesManager = measureContext.chartValuesManager
        // The property is read once into a local, so every call below works with the same model
        // reference.
        val entryModel = entryModel
        // When no selector is given, the extra value passed on is null.
        val selectedModelExtra = valueSelector?.invoke(entryModel)
        chart.updateChartValues(chartValuesManager, entryModel, selectedModelExtra)
        // The horizontal dimensions computed here are used both for layout and for the scroll
        // range below.
        val bounds = chart.getHorizontalDimensions(measureContext, entryModel)
        val virtualLayoutBounds =
            virtualLayout
                .setBounds(measureContext, clipRect, chart, legend, bounds, marker)
        // If the layout leaves no area, nothing is drawn for this frame.
        if (virtualLayoutBounds.isEmpty) {
            return
        }
        // The scroll limit comes from the chart's laid-out width and the horizontal dimensions.
        val maxScrollDistance =
            measureContext.getMaxScrollDistance(chart.bounds.width(), bounds)
        // The maximum is set before the initial scroll is handled, so that step sees the current
        // range.
        scrollState.setMaxValue(maxScrollDistance)
        scrollState.handleInitialScroll(scrollSpec.initialScroll)
        // The draw context takes the current touch point and scroll value, so markers and scrolled
        // content match this frame's state.
        val drawContext: ChartDrawContext =
            p1.drawContext.canvas.nativeCanvas
                .chartDrawContext(
                    chartFlags,
                    measureContext,
                    pointState.value,
                    bounds,
                    chart.bounds,
                    scrollState.value,
                    autoScaleUp,
                )
        // A layer is saved only when fading edges are set. Otherwise saveId is -1, and the restore
        // below is skipped along with it.
        val saveId = fadingEdges?.run { drawContext.saveLayer() } ?: -1
        axisManager.drawBehindChart(drawContext)
        chart.drawScrollableContent(drawContext, entryModel)
        // The fade is applied and the layer restored before the above-chart axes are drawn, so
        // only the content behind the axes and the scrollable content are faded.
        fadingEdges?.run {
            applyFadingEdges(drawContext, chart.bounds)
            drawContext.restoreCanvasToCount(saveId)
        }
        axisManager.drawAboveChart(drawContext)
        chart.drawNonScrollableContent(drawContext, entryModel)
        legend?.draw(drawContext)
        // The marker is drawn last so it sits on top. It receives the current entry list and the
        // state's setter (component2 of MutableState), so drawMarker can replace the list.
        marker?.let {
            drawMarker(
                drawContext,
                it,
                pointState.value,
                chart,
                markerListener,
                markerCentered,
                markerFormatter,
                markerEntriesState.value,
                markerEntriesState.component2(),
            )
        }
        // Clears the measurements accumulated during this frame.
        measureContext.reset()
    }
}
