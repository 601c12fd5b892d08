package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's saveSynchronisationDate, passing null for all
 * three of its arguments.
 */
suspend fun HeatingSynchronisationDateSaveContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.saveSynchronisationDate(null, null, null)
