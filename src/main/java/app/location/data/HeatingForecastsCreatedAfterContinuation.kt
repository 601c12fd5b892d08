package app.location.data

import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository

/**
 * Calls the heating synchronisation repository's getForecastsCreatedAfter, passing null for both
 * of its arguments.
 */
suspend fun HeatingForecastsCreatedAfterContinuation(heatingConsumptionSynchronisationRepository: HeatingConsumptionSynchronisationRepository) = heatingConsumptionSynchronisationRepository.getForecastsCreatedAfter(null, null)
