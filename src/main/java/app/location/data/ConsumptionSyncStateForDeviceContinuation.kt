/*
 * Calls the consumption repository's setSynchronisationStateForDevice with null for all three
 * arguments.
 */
package app.location.data

import com.norriria.watts.feature.location.data.ConsumptionRepositoryImpl

suspend fun ConsumptionSyncStateForDeviceContinuation(consumptionRepositoryImpl: ConsumptionRepositoryImpl) = consumptionRepositoryImpl.setSynchronisationStateForDevice(null, null, null)
