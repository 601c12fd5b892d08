package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's saveConsumptions, passing null for both of its
 * arguments.
 */
suspend fun HeatingConsumptionSaveContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.saveConsumptions(null, null)
