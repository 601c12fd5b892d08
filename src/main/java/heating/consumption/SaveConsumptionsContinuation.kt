/*
 * Asks the heating consumption data source to save consumptions, passing null for metering point
 * euids and for the second argument.
 */
package heating.consumption

import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource

class SaveConsumptionsContinuation(private val dataSource: HeatingConsumptionDataSource) {

    suspend operator fun invoke() = dataSource.saveConsumptions(
        meteringPointEuids = null,
        null
    )
}
