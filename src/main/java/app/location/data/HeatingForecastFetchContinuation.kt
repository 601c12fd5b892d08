package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's fetchForecasts, passing null for both of its
 * arguments.
 */
suspend fun HeatingForecastFetchContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.fetchForecasts(null, null)
