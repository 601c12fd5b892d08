/*
 * Exposes one callable step that passes a postal code to the history repository and returns that
 * repository's flow of weather history lists unchanged, with no filtering or mapping.
 */
package com.norriria.watts.feature.weather.domain.usecase

import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@Suppress("MatchingDeclarationName")
class ObserveLocationWeatherHistoryUseCase @Inject constructor(
    private val repository: LocationWeatherHistoryRepository
) {
    operator fun invoke(postalCode: String): Flow<List<LocationWeatherHistoryDomainModel>> = repository
        .observeLocationWeatherHistory(postalCode)

}
