package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's getConsumptionsCreatedAfter, passing null for
 * both of its arguments.
 */
suspend fun HeatingConsumptionsCreatedAfterContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.getConsumptionsCreatedAfter(null, null)
