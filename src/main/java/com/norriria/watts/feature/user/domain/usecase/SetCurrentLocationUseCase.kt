/*
 * Sets a location as current in two stores: first through LocationRepository's flow, then as the
 * default in LocationsRepository, whose custom result decides the outcome. invoke converts that
 * result into Kotlin's standard Result. invokeFlow runs the default update once for each value the
 * flow emits.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.common.Result as CustomResult
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class SetCurrentLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val locationRepository: LocationRepository
) {
    suspend operator fun invoke(location: String): Result<Unit> {
        // firstOrNull stops collecting after one value, and catch swallows upstream errors, so an
        // empty or failing flow still lets the default update run.
        locationRepository.setCurrentLocation(LocationId(location))
            .catch { _ ->
                // failures are ignored; the default location is still updated below
            }.firstOrNull()

        return when(val result = locationsRepository.setDefaultLocation(location)) {
            is CustomResult.Success -> Result.success(Unit)
            is CustomResult.Error -> Result.failure(result.exception)
        }
    }

    suspend fun invokeFlow(location: String): Flow<Unit> {
        val locationFlow = locationRepository.setCurrentLocation(LocationId(location))

        return flow {
            // If upstream emits nothing, the flow completes without emitting, and upstream errors
            // are not caught here.
            locationFlow.collect { result ->
                when(val result = locationsRepository.setDefaultLocation(location)) {
                    is CustomResult.Success -> emit(Unit)
                    is CustomResult.Error -> throw result.exception
                }
            }
        }
    }
}
