/*
 * Turns one array of latest combined values into a HeaderData emission for the history header. The
 * seven slots are read by position, so the source flows must be combined in the same order as the
 * casts. Consumption, budget and data status come from the selected bar when there is one,
 * otherwise from the most recent page item, with VARIABLE and BASE reading the
 * electricity-specific fields. A forecast percentage and status are derived only for History data,
 * and weather is picked only for unit values on weekly or monthly bars.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValueToForecastDetails
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import com.norriria.watts.velvonex.feature.history.model.MainValueStatus

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.FlowCollector

class ConsumptionHeaderDataCombineTransform(
    private val viewModel: BaseHistoryViewModel<*, *, *, *>
) {

    /**
     * Builds the header data from the combined values, in this order: price interval and average
     * price, data dimension, granularity, breakdown type, selected bar item, selected page item
     * and the weather data result.
     */
    @Suppress("UNCHECKED_CAST", "MagicNumber")
    suspend operator fun invoke(
        collector: FlowCollector<HeaderData<ConsumptionBreakdownType>>,
        array: Array<Any?>
    ) {
        // These casts are unchecked: a slot holding another type throws ClassCastException here,
        // while slots 3 to 6 may be null.
        val pricePair = array[0] as Pair<HeaderPriceInterval, HeaderAveragePrice>
        val dimension = array[1] as DataDimension
        val granularity = array[2] as Granularity
        val type = array[3] as ConsumptionBreakdownType?
        val selectedBar = array[4] as ConsumptionBarItem?
        val mostRecentDay = array[5] as ConsumptionPageItem?
        val weatherResult = array[6] as Result<*>?

        val consumption: Double?
        val consumptionDataStatus: DataStatus?
        val budget: Double?
        if (selectedBar != null) {
            when (type) {
                ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.VARIABLE -> {
                    // If the bar is not an ElectricityBarItem, the safe cast gives null, so
                    // consumption, status and budget all become null and no main value is shown.
                    val electricityBar = selectedBar as? ElectricityBarItem
                    consumption = electricityBar?.variableConsumption
                    consumptionDataStatus = electricityBar?.dataStatus
                    budget = electricityBar?.budget?.variableBudget
                }
                ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.BASE -> {
                    val electricityBar = selectedBar as? ElectricityBarItem
                    consumption = electricityBar?.baseConsumption
                    consumptionDataStatus = electricityBar?.dataStatus
                    budget = electricityBar?.budget?.baseBudget
                }
                else -> {
                    // A bar with Future status keeps its status and budget but yields null
                    // consumption, so it gets neither a main value nor forecast details.
                    consumption = selectedBar.totalConsumption.takeIf {
                        selectedBar.dataStatus != DataStatus.Future
                    }
                    consumptionDataStatus = selectedBar.dataStatus
                    budget = selectedBar.budget?.totalBudget
                }
            }
        } else {
            // Without a selected bar the most recent page item supplies the values, and its
            // consumption is used whatever its status.
            when (type) {
                ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.VARIABLE -> {
                    val electricityPage = mostRecentDay as? ElectricityPageItem
                    consumption = electricityPage?.variableConsumption
                    consumptionDataStatus = electricityPage?.dataStatus
                    budget = electricityPage?.budget?.variableBudget
                }
                ConsumptionBreakdownType.ElectricityConsumptionBreakdownType.BASE -> {
                    val electricityPage = mostRecentDay as? ElectricityPageItem
                    consumption = electricityPage?.baseConsumption
                    consumptionDataStatus = electricityPage?.dataStatus
                    budget = electricityPage?.budget?.baseBudget
                }
                else -> {
                    consumption = mostRecentDay?.totalConsumption
                    consumptionDataStatus = mostRecentDay?.dataStatus
                    budget = mostRecentDay?.budget?.totalBudget
                }
            }
        }

        // Only a Success result gives readings; Loading, Error or a null result leave readings
        // null, which rules out any weather value.
        val readings: List<HeaderWeatherData?>? =
            (weatherResult as? Result.Success<*>)?.value as List<HeaderWeatherData?>?

        val (priceInterval, averagePrice) = pricePair.first to pricePair.second

        val mainValueToForecastDetails: HeaderMainValueToForecastDetails? = run {
            var value: HeaderMainValueToForecastDetails? = null

            // Forecast details need both numbers present and History status; otherwise the value
            // stays null.
            if (consumption != null && budget != null && consumptionDataStatus == DataStatus.History) {
                // Example: 0 consumed against a budget of 0 counts as exactly on budget (100);
                // 12.4 against 10 gives 124; any nonzero consumption against a budget of 0 gives
                // null and no details.
                val forecastPercentage = if (consumption == 0.0 && budget == 0.0) {
                    100
                } else {
                    if (budget != 0.0) {
                        (consumption / budget * 100).roundToInt()
                    } else {
                        null
                    }
                }
                if (forecastPercentage != null) {
                    // Bands: 0 to 99 is below, exactly 100 is within, 101 to 129 is above, and
                    // anything else, such as 130, is critically above.
                    val mainValueStatus = when (forecastPercentage) {
                        in 0..99 -> {
                            MainValueStatus.BELOW_FORECAST
                        }
                        in 100..100 -> {
                            MainValueStatus.WITHIN_FORECAST
                        }
                        in 101..129 -> {
                            MainValueStatus.ABOVE_FORECAST
                        }
                        else -> {
                            MainValueStatus.CRITICALLY_ABOVE_FORECAST
                        }
                    }
                    value = HeaderMainValueToForecastDetails(forecastPercentage, mainValueStatus)
                }
            }

            value
        }

        // Each value is tagged with the breakdown type and is null when its number is null.
        val mainValue = consumption?.let { HeaderMainValue(it, type) }
        val budgetValue = budget?.let { HeaderMainValue(it, type) }

        // Weather data is only shown for unit values on weekly or monthly bars
        val weatherValue: HeaderWeatherData? =
            if (dimension is DataDimension.Unit &&
                (granularity == Granularity.WEEK || granularity == Granularity.MONTH) &&
                selectedBar != null && readings != null
            ) {
                // The first reading whose date equals the selected bar's local date is used; with
                // no match the weather value is null.
                readings.find {
                    it?.date == selectedBar.time.toLocalDate()
                }
            } else {
                null
            }

        // This is false when no bar is selected, even if the page item is estimated.
        val estimatedReading = selectedBar?.measuredQuality == MeasuredQuality.ESTIMATED

        // The last argument tells the header whether the values came from a selected bar or from
        // the most recent day.
        collector.emit(
            HeaderData(
                mainValue,
                budgetValue,
                mainValueToForecastDetails,
                averagePrice,
                priceInterval,
                weatherValue,
                estimatedReading,
                selectedBar != null,
            )
        )
    }
}
