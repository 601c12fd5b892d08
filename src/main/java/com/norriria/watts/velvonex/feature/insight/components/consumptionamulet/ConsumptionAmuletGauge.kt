package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.ui.text.TextStyle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTypography
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import com.norriria.watts.velvonex.feature.consumption.domain.model.percentage
import com.norriria.watts.velvonex.feature.consumption.domain.model.status
import kotlin.math.abs

/** The scale of the amulet's gauge, as shares of the forecast (1 is the forecast itself). */
data class GaugeLimits(val lowerLimit: Float, val higherLimit: Float)

/** Where the period stands against its forecast; the gauge marks the end of its arc with it. */
enum class GaugeIndicator { NONE, BELOW, WITHIN, ABOVE, CRITICAL }

/** How the amulet writes its amount: the amount's style and the suffix after it. */
data class AmuletTextStyle(val amountTextStyle: TextStyle, val suffix: String, val alpha: Float)

// The largest value the gauge has to hold: the consumption or its forecast, whichever is higher.
val Consumption.highestGaugeResult: Double?
    get() = listOfNotNull(consumption, forecast).maxOrNull()

// A scale needs a forecast above zero; without one the gauge runs from 0 to 1.
val Consumption.isGaugeLimitEnabled: Boolean
    get() = (forecast ?: 0.0) > 0.0

// Whole numbers from 100 on, one decimal below, e.g. 250 and 12.5.
val Consumption.formattedAmount: String
    get() = consumption?.let { if (abs(it) >= 100.0) "%.0f".format(it) else "%.1f".format(it) } ?: "-"

// Larger amounts get a smaller style so that they stay on one line (a missing one takes the middle
// style); the suffix is the share above or below the forecast, e.g. " +20%", and is hidden without a
// forecast. A share that rounds to zero is written " +0%", not " -0%".
fun Consumption.getStyle(typography: VelvoNexTypography): AmuletTextStyle {
    val share = percentage
    return AmuletTextStyle(
        amountTextStyle = consumption.let {
            when {
                it == null -> typography.headline3
                it < 100.0 -> typography.headline4
                it < 10000.0 -> typography.headline3
                else -> typography.headline2
            }
        },
        suffix = share?.let { " %+.0f%%".format(if (abs(it) < 0.5) 0.0 else it) } ?: "",
        alpha = if (share == null) 0f else 1f,
    )
}

// The cost of the period, when it has both values, decides the indicator and the progress in place
// of the consumption: an overrun in cost is what the gauge warns of.
private fun Consumption.gaugeSource(result: Result<ConsumptionData?>): Consumption =
    (result as? Result.Success)?.data?.takeIf { it.consumption != null && (it.forecast ?: 0.0) > 0.0 } ?: this

// The consumption as a share of its forecast, e.g. 120 of 100 gives 1.2. Without a forecast a used
// amount fills the gauge; without a device unit the amount has no scale and the gauge stays empty.
fun Consumption.getProgress(consumptionDataResult: Result<ConsumptionData?>, unit: DeviceUnit?): Float {
    if (unit == null) return 0f
    val source = gaugeSource(consumptionDataResult)
    val used = source.consumption ?: return 0f
    val forecast = source.forecast?.takeIf { it > 0.0 } ?: return if (used > 0.0) 1f else 0f
    return (used / forecast).toFloat()
}

fun Consumption.getCurrentGaugeIndicator(consumptionDataResult: Result<ConsumptionData?>): GaugeIndicator =
    when (gaugeSource(consumptionDataResult).status) {
        ConsumptionStatus.BELOW_FORECAST -> GaugeIndicator.BELOW
        ConsumptionStatus.WITHIN_FORECAST -> GaugeIndicator.WITHIN
        ConsumptionStatus.ABOVE_FORECAST -> GaugeIndicator.ABOVE
        ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> GaugeIndicator.CRITICAL
        null -> GaugeIndicator.NONE
    }

// The scale starts at 0 and reaches at least the forecast (1), further when the highest value or
// the cost runs over it, e.g. 130 of a forecast of 100 gives 0..1.3.
fun Consumption.calculateGaugeLimits(
    consumption: Double?,
    unit: DeviceUnit?,
    overriddenResult: Result<ConsumptionData?>,
): GaugeLimits {
    val forecast = forecast?.takeIf { it > 0.0 }
    if (unit == null || forecast == null) return GaugeLimits(lowerLimit = 0f, higherLimit = 1f)
    val highest = maxOf((consumption ?: 0.0) / forecast, getProgress(overriddenResult, unit).toDouble(), 1.0)
    return GaugeLimits(lowerLimit = 0f, higherLimit = highest.toFloat())
}

// The gauge waits while the cost of the period loads.
fun Consumption.isLoading(resultState: Result<ConsumptionData?>): Boolean = resultState is Result.Loading
