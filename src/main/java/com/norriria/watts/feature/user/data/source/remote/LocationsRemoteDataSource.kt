package com.norriria.watts.feature.user.data.source.remote

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.data.source.LocationsDataSource
import com.norriria.watts.feature.user.domain.exception.LocationsListEmptyException
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own beyond the three injected collaborators, so each get call makes a
 * fresh network request.
 */
class LocationsRemoteDataSource(
    private val secureStorage: SecureStorage,
    private val installationService: LocationsService,
    private val logger: Logger
) : LocationsDataSource {
    
    /**
     * A successful response with no body gives success with an empty list, not a failure.
     */
    override suspend fun getLocations(): Result<List<Location>> {
        return runCatching {
            // Missing user details or a null user id makes runCatching return a failed Result
            // holding AuthorizationException, without calling the service.
            val userId = secureStorage.getUserDetails()?.userId
                ?: throw AuthorizationException("Could not retrieve user id from local storage")
            val response = try {
                installationService.getLocations(userId)
            } catch (t: Exception) {
                // kotlinx CancellationException is this same java.util.concurrent type, so a
                // cancelled coroutine is wrapped here and then held by runCatching, coming back as
                // a failed Result instead of propagating.
                throw if (t is CancellationException) {
                    RequestCancelledException(t)
                } else {
                    // Every other exception from the call, whatever its cause, is reported as
                    // NoNetworkException.
                    NoNetworkException(t)
                }
            }
            
            if (response.isSuccessful) {
                response.body()?.map { it.toDomainModel() } ?: emptyList()
            } else {
                // For example, a 404 with an error body gives ErrorResponseException(404, status
                // message, body text); a 404 with no error body gives
                // UnknownErrorResponseException(404).
                val error = response.errorBody()
                if (error != null) {
                    throw ErrorResponseException(response.code(), response.message(), error.string())
                } else {
                    throw UnknownErrorResponseException(response.code())
                }
            }
        }.onFailure { 
            logger.e("LocationsRemoteDataSource", it)
        }
    }
    
    override suspend fun getLocation(locationId: LocationId): Result<Location> {
        return runCatching {
            val userId = secureStorage.getUserDetails()?.userId
                ?: throw AuthorizationException("Could not retrieve user id from local storage")
            val response = try {
                installationService.getLocation(userId, locationId)
            } catch (t: Exception) {
                throw if (t is CancellationException) {
                    RequestCancelledException(t)
                } else {
                    NoNetworkException(t)
                }
            }
            
            if (response.isSuccessful) {
                // A successful response with no body counts as not found, and the exception
                // message names the requested id.
                response.body() ?: throw LocationsListEmptyException("Location with id [$locationId] could not be found in remote")
            } else {
                val error = response.errorBody()
                if (error != null) {
                    throw ErrorResponseException(response.code(), response.message(), error.string())
                } else {
                    throw UnknownErrorResponseException(response.code())
                }
            }
        }.mapCatching { response ->
            response.toDomainModel()
        }.onFailure { 
            logger.e("LocationsRemoteDataSource", it)
        }

    }

    override fun observeLocations(): Flow<List<Location>> {
        TODO("Not yet implemented")
    }

    override fun observeBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean
    ): Flow<com.norriria.watts.core.common.result.Result<List<Location>>> {
        TODO("Not yet implemented")
    }

    override fun observeLocation(locationId: LocationId): Flow<Location> {
        TODO("Not yet implemented")
    }

    override fun observeIsAnyLocationCreated(): Flow<Boolean> {
        TODO("Not yet implemented")
    }

    override fun observeLocationsWithConsumptionDevices(): Flow<ImmutableList<LocationWithDevices>> {
        TODO("Not yet implemented")
    }

    override fun observeDefaultLocation(): Flow<Location> {
        TODO("Not yet implemented")
    }

    override suspend fun getDefaultLocationId(): Result<LocationId> {
        // Throws directly instead of returning a failed Result, so the exception reaches the
        // caller.
        throw UnsupportedOperationException("Can't get default location from remote")
    }

    override suspend fun getBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActive: Boolean
    ): Result<List<Location>> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteLocationDevicesNotIn(locationId: LocationId, deviceIds: Array<String>) {
        TODO("Not yet implemented")
    }
    
    override fun isNameAvailable(name: String, id: LocationId?): Flow<Boolean> {
        TODO("Not yet implemented")
    }
    
    override fun updateLocation(oldLocation: Location, updatedLocation: Location): Flow<Unit> {
        TODO("Not yet implemented")
    }
    
    override suspend fun save(location: Location) {
        TODO("Not yet implemented")
    }

    companion object
}
