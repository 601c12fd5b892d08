package app.energy.sync

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepositoryImpl

/**
 * Suspending pass-through to saveConsumptionData with the same rows.
 */
private suspend fun BaseEnergyUpdateRepositoryImpl.saveConsumptionDataContinuation(
    roomRows: List<Any>,
) = saveConsumptionData(
    roomRows
)
