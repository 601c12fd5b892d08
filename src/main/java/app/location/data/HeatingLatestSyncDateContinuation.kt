package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's getLatestSyncDate, passing null for both of its
 * arguments.
 */
suspend fun HeatingLatestSyncDateContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.getLatestSyncDate(null, null)
