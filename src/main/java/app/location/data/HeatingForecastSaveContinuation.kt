package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's saveForecasts, passing null for both of its
 * arguments.
 */
suspend fun HeatingForecastSaveContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.saveForecasts(null, null)
