/*
 * Renders one of five amulet composables for a device's utility, chosen from a Result state.
 * Content branches on Error, Loading and Success. A success value is cast to
 * AggregatedDeviceConsumption and then split into three cases: no device, no consumption value, or
 * ready data. For ready data it rescales daily water figures by 1000, clamps the full-period
 * forecast and picks a display unit, then passes these to ReadyConsumptionAmulet. The state to
 * render comes in as the Content argument and is separate from consumptionResult, which is only
 * passed through.
 */
package app.consumption.amulet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ErrorAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.LoadingAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoDataAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoUtilityAmulet
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmulet

class ConsumptionAmuletContent(
    private val modifier: Modifier,
    private val utilityIndex: Int,
    private val deviceName: String,
    private val utilityType: UtilityType,
    private val granularity: Granularity,
    private val consumptionResult: Result<*>?,
    private val deviceUnit: DeviceUnit?,
) {
    
    /**
     * An extension on AnimatedContentScope, so it can be called inside an AnimatedContent block;
     * the body does not use the scope itself.
     */
    @Composable
    fun AnimatedContentScope.Content(state: Result<*>) {
        when (state) {
            is Result.Error -> {
                ErrorAmulet(
                    error = state.exception, modifier = modifier
                )
            }
            is Result.Loading -> {
                // The fixed 0.0696f factor is the same one NotificationTriggerHeader2 applies to
                // the smaller side of its box.
                LoadingAmulet(
                    innerPaddingFraction = 0.0696f, modifier = modifier
                )
            }
            is Result.Success -> {
                // This is an unchecked cast: the success value must be an
                // AggregatedDeviceConsumption or null, and any other type throws
                // ClassCastException here.
                val consumption = state.value as AggregatedDeviceConsumption?
                
                if (consumption == null) {
                    // A null value means there is no device for this utility, so only the index
                    // and the device name are passed on.
                    NoUtilityAmulet(
                        utilityIndex = utilityIndex,
                        deviceName = deviceName,
                        modifier = modifier,
                    )
                } else if (consumption.consumption == null) {
                    // A device is present, but there is no consumption value yet.
                    NoDataAmulet(
                        modifier = Modifier
                            .fillMaxSize()
                            .aspectRatio(1f, false),
                    )
                } else {
                    // Daily water figures are multiplied by 1000 to match the LITER unit chosen
                    // below. For example, 0.25 becomes 250, and a null forecast stays null. Every
                    // other utility and granularity passes through unchanged.
                    val utilConsumption: AggregatedDeviceConsumption = if (
                        utilityType == UtilityType.WATER && granularity == Granularity.DAY
                    ) {
                        consumption.copy(consumption = consumption.consumption * 1000,
                            forecast = consumption.forecast?.times(1000))
                    } else {
                        consumption
                    }
                    
                    // Negative forecasts clamp to 0.0, and a missing one also yields 0.0; for
                    // example, -3.2 gives 0.0.
                    val predictedPeak = consumption.fullPeriodForecast?.coerceAtLeast(0.0) ?: 0.0

                    // A null deviceUnit gives no unit, even for water. Otherwise water uses LITER
                    // for daily data and CUBIC_METER for any other granularity, and other
                    // utilities keep deviceUnit.
                    val unit = if (deviceUnit == null) {
                        null
                    } else if (utilityType == UtilityType.WATER && granularity == Granularity.DAY) {
                        DeviceUnit.LITER
                    } else if (utilityType == UtilityType.WATER) {
                        DeviceUnit.CUBIC_METER
                    } else {
                        deviceUnit
                    }

                    ReadyConsumptionAmulet(
                        consumption = utilConsumption,
                        consumptionResult = consumptionResult,
                        predictedPeak = predictedPeak,
                        unit = unit,
                        utilityIndex = utilityIndex,
                        modifier = modifier,
                    )
                }
            }
        }
    }
}
