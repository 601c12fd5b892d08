/*
 * Holds every argument of a ChartImpl call and replays that call when invoked with a composer.
 * Used as a re-entry function, it lets ChartImpl run again with the same chart, model, axes,
 * marker, scroll and layout inputs. Only the composer comes from the caller. The change flags are
 * run through updateChangedFlags, and the first set also has its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.patrykandpatrick.vico.compose.chart.ChartImpl
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollSpec
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.edges.FadingEdges
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.scale.AutoScaleUp
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.legend.Legend
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener

/**
 * Each constructor argument maps one to one, in the same order, to a ChartImpl parameter. The
 * three Int fields are change and flag masks rather than chart data.
 */
class ChartImplLambda(val chart: Chart, val entryModel: ChartEntryModel?, val startAxisRenderer: AxisRenderer<*>?, val topAxisRenderer: AxisRenderer<*>?, val endAxisRenderer: AxisRenderer<*>?, val bottomAxisRenderer: AxisRenderer<*>?, val marker: Marker?, val markerListener: MarkerVisibilityChangeListener?, val legend: Legend?, val scrollSpec: ChartScrollSpec, val isScrollable: Boolean, val extraEntryModel: ChartEntryModel?, val fadingEdges: FadingEdges?, val autoScaleUp: AutoScaleUp, val scrollState: ChartScrollState, val horizontalLayout: HorizontalLayout, val valueSelector: ((ChartEntryModel) -> Float?)?, val changedFlags: Int, val otherChangedFlags: Int, val extraFlags: Int) :
    (Composer, Int) -> Unit {
    /**
     * The incoming Int p2 is not used; the stored masks are passed instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // changedFlags gets its lowest bit set, for example 4 becomes 5, and otherChangedFlags
        // passes through updateChangedFlags unchanged in bits. extraFlags is passed as is.
        ChartImpl(
            chart,
            entryModel,
            startAxisRenderer,
            topAxisRenderer,
            endAxisRenderer,
            bottomAxisRenderer,
            marker,
            markerListener,
            legend,
            scrollSpec,
            isScrollable,
            extraEntryModel,
            fadingEdges,
            autoScaleUp,
            scrollState,
            horizontalLayout,
            valueSelector,
            p1,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(otherChangedFlags),
            extraFlags,
        )
    }
}
