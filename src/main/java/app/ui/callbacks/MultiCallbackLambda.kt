/*
 * Acts as one callback object whose behavior is picked by the selector given at construction: most
 * branches only cast the argument and return Unit, a few compute a value, branch 5 builds a
 * configured bar chart from a Context, and branches 12 through 28 plus the default append pieces
 * to a kotlinx-datetime format builder. A wrong argument type fails with ClassCastException before
 * any work is done. The file-wide suppression of invisible-member errors lets branch 11 reach
 * DebugProbesImpl's internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import app.chart.format.KwValueFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart.RoundedBarChartRenderer
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.ConsumptionChartValueFormatter
import com.norriria.watts.feature.valtanex.ui.theme.UsageColor
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * The selector is fixed for the object's life, so an instance always runs the same branch; values
 * outside 0 to 28, negatives included, reach the else branch.
 */
class MultiCallbackLambda(private val selector: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (selector) {
            // The cast-only branches check the value's type and otherwise ignore it.
            0 -> { value as String; Unit }
            1 -> { value as WifiNetwork; Unit }
            2 -> { value as String; Unit }
            3 -> { value as WifiNetwork; Unit }
            // Returns true only for an error result; any other Result gives false.
            4 -> { value as Result<*>; value is Result.Error }
            5 -> {
                value as Context
                // Builds a new chart on every call, with legend, description, double-tap zoom,
                // highlighting and no-data text all turned off or blanked.
                BarChart(value).apply {
                    this.legend.isEnabled = false
                    this.description.text = ""

                    this.isDoubleTapToZoomEnabled = false
                    this.isHighlightPerTapEnabled = false
                    this.isHighlightPerDragEnabled = false
                    this.setNoDataText("")

                    this.xAxis.setDrawGridLines(false)
                    this.xAxis.setDrawAxisLine(false)
                    this.xAxis.setDrawLabels(true)
                    // Labels on the x axis stay at least 12 units apart.
                    this.xAxis.granularity = 12f
                    this.xAxis.valueFormatter = ConsumptionChartValueFormatter(this)
                    this.axisRight.valueFormatter = KwValueFormatter()
                    this.xAxis.position = XAxis.XAxisPosition.BOTTOM

                    this.axisLeft.setDrawAxisLine(false)
                    this.axisLeft.setDrawLabels(false)
                    this.axisLeft.setDrawGridLines(false)

                    // Values are labelled only on the right axis, through the kW formatter; the
                    // left axis draws nothing.
                    this.axisRight.setDrawLabels(true)
                    this.axisRight.setDrawZeroLine(false)
                    this.axisRight.setZeroLineWidth(1.2f)
                    this.axisRight.setDrawAxisLine(false)
                    this.axisRight.setDrawGridLines(true)

                    this.setDrawBarShadow(false)
                    this.renderer = RoundedBarChartRenderer(
                        this,
                        this.animator,
                        this.viewPortHandler,
                        18f
                    )
                    // Starts with two empty data sets, the first coloured for consumption and the
                    // second for production, neither drawing values on its bars.
                    this.data = BarData(
                        BarDataSet(emptyList(), "not-used").apply {
                            setDrawValues(false)
                            colors = listOf(UsageColor.consuming.toArgb())
                        },
                        BarDataSet(emptyList(), "not-used").apply {
                            setDrawValues(false)
                            colors = listOf(UsageColor.producing.toArgb())
                        }
                    ).apply {
                        barWidth = 0.5f // relative to max - only a centered fraction of max can the bars occupy
                    }
                }
            }
            6 -> { value as CreateNotificationTriggerWaterStep; Unit }
            7 -> { value as Location; Unit }
            8 -> { value as Device; Unit }
            9 -> { value as ActionConfig<*>; Unit }
            10 -> { value as Int; value }
            // Returns true while the coroutine owner has not finished.
            11 -> { value as DebugProbesImpl.CoroutineOwner<*>; !with(DebugProbesImpl) { value.isFinished() } }
            12 -> { value as WithDateTimeComponents
                // Parsing lets the weekday part be missing entirely or end in a bare comma;
                // formatting always writes it followed by ", ".
                value.alternativeParsing({ }) {
                    dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
                    alternativeParsing({ char(',') }) {
                        this.chars(", ")
                    }
                }
                // Day of month is unpadded, so 5 formats as "5" rather than "05".
                value.dayOfMonth(Padding.NONE)
                // Parsing accepts '-' or a space between date parts; formatting writes a space.
                value.alternativeParsing({ char('-') }) { char(' ') }
                // Formatting writes the abbreviated English month name; parsing also accepts a
                // day-of-month number in its place.
                value.alternativeParsing({ dayOfMonth() }) { monthName(MonthNames.ENGLISH_ABBREVIATED) }
                value.alternativeParsing({ char('-') }) { char(' ') }
                // Two-digit years land in 1970 to 2069, so "24" parses as 2024 and "70" as 1970;
                // formatting writes the full year.
                value.alternativeParsing({ yearTwoDigits(1970) }) {
                    this.year()
                }
                value.char(' ')
                value.hour()
                value.char(':')
                value.minute()
                // Seconds are optional: 12:30:00 formats as "12:30", and input without seconds
                // parses with seconds 0.
                value.optional { char(':'); second() }
                value.chars(" ")
                // Parsing takes "UT", "Z", "GMT" or a four-digit offset such as +0200; formatting
                // writes "GMT" for a zero offset and the digits otherwise.
                value.alternativeParsing({ this.chars("UT") }, { this.chars("Z") }) {
                    optional("GMT") {
                        this.offset(UtcOffset.Formats.FOUR_DIGITS)
                    }
                }
                Unit
            }
            // Branches 13 to 28 and the default each append a piece matching part of branch 12; 21
            // appends nothing, 26 appends the weekday with its separator, and the default pads the
            // day with a zero.
            13 -> { value as WithDateTimeComponents; value.monthName(MonthNames.ENGLISH_ABBREVIATED); Unit }
            14 -> { value as WithDateTimeComponents; value.char('-'); Unit }
            15 -> { value as WithDateTimeComponents; value.char(' '); Unit }
            16 -> { value as WithDateTimeComponents; value.yearTwoDigits(1970); Unit }
            17 -> { value as WithDateTimeComponents; value.year(); Unit }
            18 -> { value as WithDateTimeComponents; value.char(','); Unit }
            19 -> { value as WithDateTimeComponents; value.chars(", "); Unit }
            20 -> { value as WithDateTimeComponents; value.offset(UtcOffset.Formats.FOUR_DIGITS); Unit }
            21 -> { value as WithDateTimeComponents; Unit }
            22 -> { value as WithDateTimeComponents; value.char(':'); value.second(); Unit }
            23 -> { value as WithDateTimeComponents; value.chars("UT"); Unit }
            24 -> { value as WithDateTimeComponents; value.chars("Z"); Unit }
            25 -> { value as WithDateTimeComponents; value.optional("GMT", { offset(UtcOffset.Formats.FOUR_DIGITS) }); Unit }
            26 -> {
                val dayOfWeek = value as WithDateTimeComponents
                dayOfWeek.dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
                dayOfWeek.alternativeParsing({ char(',') }) { chars(", ") }; Unit
            }
            27 -> { value as WithDateTimeComponents; value.char('-'); Unit }
            28 -> { value as WithDateTimeComponents; value.char(' '); Unit }
            else -> { value as WithDateTimeComponents; value.dayOfMonth(); Unit }
        }
    }
}
