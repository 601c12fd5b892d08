/*
 * Fetches address suggestions for partially typed text from the geolocation repository. Callers
 * get either the repository's Result as it is or a flow that hides failures.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.GeoLocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAddressSuggestionsUseCase @Inject constructor(
    private val geoLocationRepository: GeoLocationRepository
) {
    suspend operator fun invoke(partial: String): Result<List<GeoLocationDomainModel>> {
        return geoLocationRepository.fetchAvailableLocations(partial)
    }

    /**
     * Each collection emits exactly one list. An Error becomes an empty list, so collectors cannot
     * tell a failed lookup from no matches.
     */
    fun invokeNew(partial: String): Flow<List<GeoLocationDomainModel>> = flow {
        val result = geoLocationRepository.fetchAvailableLocations(partial)
        emit(
            when (result) {
                is Result.Success -> result.data
                is Result.Error -> listOf()
            }
        )
    }

}
