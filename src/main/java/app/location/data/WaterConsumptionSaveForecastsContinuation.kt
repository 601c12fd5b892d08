/*
 * Calls the water consumption synchronisation repository's saveForecasts, passing null for both of
 * its arguments.
 */
package app.location.data

import com.norriria.watts.feature.location.data.WaterConsumptionSynchronisationRepository

suspend fun WaterConsumptionSaveForecastsContinuation(waterConsumptionSynchronisationRepository: WaterConsumptionSynchronisationRepository) = waterConsumptionSynchronisationRepository.saveForecasts(null, null)
