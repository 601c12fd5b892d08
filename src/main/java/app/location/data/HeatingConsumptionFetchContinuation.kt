package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's fetchConsumptions, passing null for both of its
 * arguments.
 */
suspend fun HeatingConsumptionFetchContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.fetchConsumptions(null, null)
