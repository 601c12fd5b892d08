/*
 * Asks the heating consumption data source to save forecasts, with null for utility market
 * segments and for the second argument.
 */
package heating.consumption

import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource

class SaveForecastsContinuation(private val dataSource: HeatingConsumptionDataSource) {

    suspend operator fun invoke() = dataSource.saveForecasts(
        utilityMarketSegments = null,
        null
    )
}
