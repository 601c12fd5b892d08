/*
 * Maps an integer arity to one of many unrelated single-argument callbacks, so one class can stand
 * in for each of them. The callbacks build a chart, read navigation state, walk context and view
 * chains, or describe animations. Each branch casts the argument to the type it expects, so
 * passing the wrong kind of value throws ClassCastException. No state is shared between calls; the
 * only field is arity, fixed at construction. The file-level suppression lets the code refer to
 * declarations that Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power.PowerChartValueFormatter
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights
import java.lang.ref.WeakReference
import java.time.Instant
import kotlin.ranges.OpenEndRange

/** Runs one of several small single-argument callbacks, chosen by [arity]. */
public class LambdaDispatcher(
    public val arity: kotlin.Int,
) : (kotlin.Any?) -> kotlin.Any? {
    /**
     * Only the branch for arity runs, and each branch returns a different type, so callers must
     * cast the result back.
     */
    public override operator fun invoke(
        first: kotlin.Any?,
    ): kotlin.Any? {
        return when (arity) {
            0 -> {
                // Builds the power line chart with axes and touch handling switched off
                var chart = LineChart(first as Context)
                chart.setClipToOutline(false)
                chart.legend.isEnabled = false
                // An empty description and an empty no-data text mean neither shows any words on
                // the chart.
                chart.description.text = ""
                chart.isDoubleTapToZoomEnabled = false
                chart.isHighlightPerTapEnabled = false
                chart.setTouchEnabled(false)
                chart.setNoDataText("")
                chart.xAxis.setDrawGridLines(false)
                chart.xAxis.setDrawAxisLine(false)
                chart.xAxis.setDrawLabels(false)
                chart.xAxis.position = XAxis.XAxisPosition.TOP
                chart.axisLeft.setDrawAxisLine(false)
                chart.axisLeft.setDrawLabels(false)
                chart.axisLeft.setDrawGridLines(false)
                chart.axisRight.setDrawLabels(true)
                chart.axisRight.setLabelCount(4)
                chart.axisRight.setDrawZeroLine(true)
                chart.axisRight.zeroLineWidth = 1.2f
                chart.axisRight.setDrawAxisLine(false)
                chart.axisRight.setDrawGridLines(false)
                // The data set starts with no entries, and its label never shows because the
                // legend is disabled above.
                var dataSet =
                    LineDataSet(
                        emptyList<Entry>(),
                        "not-used",
                    )
                dataSet.valueTextSize = 12.0f
                dataSet.setDrawValues(true)
                // The line is drawn in a single gray colour.
                dataSet.colors = listOf(Color(0xFF6A6767).toArgb())
                dataSet.lineWidth = 2.0f
                dataSet.circleRadius = 5.0f
                dataSet.setDrawCircleHole(false)
                dataSet.valueFormatter = PowerChartValueFormatter()
                chart.data = LineData(dataSet)
                chart
            }
            1 -> {
                // The element type is erased at runtime, so a range of another type passes this
                // cast and fails only where its bounds are used as Instant.
                @Suppress("UNCHECKED_CAST")
                val range = first as OpenEndRange<Instant>
                // Wraps the range with both remaining values null.
                ConsumptionData(
                    range,
                    null,
                    null,
                )
            }
            // True for any message except a CompanyAd.
            2 -> {
                (first as InAppMessageUIInsights).message !is InAppMessage.CompanyAd
            }
            // Gives the location's name in lower case.
            3 -> {
                (first as InAppMessageUIInsights).location.name.lowercase()
            }
            4 -> {
                true
            }
            5 -> {
                Unit
            }
            // Marks the semantics node as disabled.
            6 -> {
                (first as SemanticsPropertyReceiver).disabled()
                Unit
            }
            // The enter transition fades in over 400 ms while scaling up from 92% after a 90 ms
            // delay; the exit transition fades out over 300 ms.
            7 -> {
                fadeIn(tween(400, 0), 0.0f).plus(scaleIn(tween(350, 90), 0.92f)).togetherWith(fadeOut(
                    tween(300, 0),
                    0.0f,
                ))
            }
            // Returns the argument unchanged.
            8 -> {
                first
            }
            9 -> {
                (first as ActivePricePlans.PricePlanUi).from
            }
            10 -> {
                // True only for Success; errors and any other value give false.
                first is Result.Success<*>
            }
            // Unwraps one ContextWrapper layer, or gives null when the context is not a wrapper;
            // branches 12 and 16 do the same.
            11 -> {
                val context = first as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            12 -> {
                val context = first as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            13 -> {
                val builder = first as AnimBuilder
                builder.enter = 0
                builder.exit = 0
                Unit
            }
            14 -> {
                (first as PopUpToBuilder).saveState = true
                Unit
            }
            15 -> {
                // Ignores the argument and creates a new view model.
                NavControllerViewModel()
            }
            16 -> {
                val context = first as Context
                (context as? ContextWrapper)?.baseContext
            }
            17 -> {
                // Null when the context is not an Activity.
                first as Context as? Activity
            }
            // Null for a destination without a parent graph.
            18 -> {
                (first as NavDestination).parent
            }
            19 -> {
                // A graph resolves to its start destination, anything else to nothing
                val destination = first as NavDestination
                if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }
            // Throws NullPointerException for a destination that has no route.
            20 -> {
                (first as NavDestination).route!!
            }
            21 -> {
                Unit
            }
            22 -> {
                Unit
            }
            23 -> {
                Unit
            }
            24 -> {
                (first as View).parent as? View
            }
            25 -> {
                // The controller tag may hold the controller itself or a weak reference to it
                val view = first as View
                when (val tag = view.getTag(R.id.nav_controller_view_tag)) {
                    is WeakReference<*> -> tag.get() as NavController?
                    is NavController -> tag
                    else -> null
                }
            }
            26 -> {
                (first as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            27 -> {
                Unit
            }
            28 -> {
                Unit
            }
            else -> {
                // Any arity outside 0 to 28 lands here: a 100 ms crossfade with no size transform.
                val scope = first as AnimatedContentTransitionScope<*>
                with(scope) {
                    fadeIn(tween(100, 0), 0.0f).togetherWith(fadeOut(tween(100, 0), 0.0f)).using(null)
                }
            }
        }
    }
}
