/*
 * Fetches the first heating consumption from the data source, passing null for metering point
 * euids.
 */
package heating.consumption

import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource

class FirstConsumptionContinuation(private val dataSource: HeatingConsumptionDataSource) {

    suspend operator fun invoke() = dataSource.getFirstConsumption(meteringPointEuids = null)
}
