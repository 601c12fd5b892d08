/*
 * Builds electricity header data from generic header data. The main and forecast values are
 * rebuilt so that each carries the selected breakdown type. Averages, price interval, weather data
 * and forecast details are copied across untouched. A price percentage breakdown is added only
 * when a bar is selected while viewing currency.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityHeaderData
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue

internal class ElectricityHeaderDataLambda {
        operator fun invoke(
            headerData: HeaderData<*>?,
            selectedBreakdownDimension: DataDimension?,
            selectedBreakdownType: ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?,
            selectedBarItem: ElectricityBarItem?
        ): ElectricityHeaderData? {
            // With no header data there is nothing to adapt, so the caller gets no header at all
            // rather than an empty one.
            if (headerData == null) return null
            // Both conditions must hold. For example, a selected bar while viewing a non-currency
            // dimension, or Currency with no bar selected, gives a null breakdown.
            val pricePercentageBreakDown = when {
                selectedBarItem != null && selectedBreakdownDimension == DataDimension.Currency ->
                    ElectricityHeaderData.PricePercentageBreakDown
                        .fromPricing(selectedBarItem.pricing)
                else -> null
            }
            // Each HeaderMainValue is rebuilt from the original's value plus
            // selectedBreakdownType. A null main or forecast value stays null.
            return ElectricityHeaderData(
                mainValue = headerData.mainValue?.let { mainValue ->
                    HeaderMainValue(mainValue.value, selectedBreakdownType) },
                forecastValue = headerData.forecastValue?.let { forecastValue ->
                    HeaderMainValue(forecastValue.value, selectedBreakdownType) },
                mainValueToForecastDetails = headerData.mainValueToForecastDetails,
                averagePrice = headerData.averagePrice,
                priceInterval = headerData.priceInterval,
                weatherData = headerData.weatherData,
                pricePercentageBreakDown = pricePercentageBreakDown
            )
        }
    }
