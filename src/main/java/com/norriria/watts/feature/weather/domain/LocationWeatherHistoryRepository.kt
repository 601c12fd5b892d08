/*
 * Contract for weather history keyed by postal code, plus syncing it with an external source.
 * Reads come either as a one-shot Result or as an observable Flow, and failures in the one-shot
 * and sync calls arrive as Result values.
 */
package com.norriria.watts.feature.weather.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.domain.model.AddressDomainModel
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import kotlinx.coroutines.flow.Flow

interface LocationWeatherHistoryRepository {
    suspend fun getLocationWeatherHistory(postalCode: String): Result<List<LocationWeatherHistoryDomainModel>>
    /**
     * Returns a Flow rather than a Result, so errors here are not wrapped as Result.Error.
     */
    fun observeLocationWeatherHistory(postalCode: String): Flow<List<LocationWeatherHistoryDomainModel>>
    suspend fun syncLocationWeatherHistoryWithExternalSource(): Result<Unit>
    /**
     * Syncs only the given addresses, unlike the no-argument variant.
     */
    suspend fun syncLocationWeatherHistoryWithExternalSourceFromList(locationsList:List<AddressDomainModel>): Result<Unit>
}
