/*
 * Hands the list of base energy update domain models, unchanged and in order, to the repository's
 * saveConsumptionData and returns that call's result.
 */
package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateDomainModel

private suspend fun BaseEnergyUpdateRepositoryImpl.saveConsumptionDataContinuation(
    roomRows: List<BaseEnergyUpdateDomainModel>,
) = saveConsumptionData(
    roomRows
)
