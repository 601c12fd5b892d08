/*
 * Calls the water consumption synchronisation repository's saveSynchronisationDate, passing null
 * for all three of its arguments.
 */
package app.location.data

import com.norriria.watts.feature.location.data.WaterConsumptionSynchronisationRepository

suspend fun WaterConsumptionSaveSynchronisationDateContinuation(waterConsumptionSynchronisationRepository: WaterConsumptionSynchronisationRepository) = waterConsumptionSynchronisationRepository.saveSynchronisationDate(null, null, null)
