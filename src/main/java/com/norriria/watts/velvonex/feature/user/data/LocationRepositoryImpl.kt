/*
 * Joins remote and local location sources: each write runs on the remote source first and, for
 * each remote emission, repeats the change locally. Reads and setCurrentLocation touch only the
 * local source. observeCurrentLocationData splits a nullable pair into nullable parts, as the
 * device repository does.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Address
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class LocationRepositoryImpl @Inject constructor(
    private val remoteDataSource: LocationRemoteDataSource,
    internal val localDataSource: LocationLocalDataSource
    ) : LocationRepository {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun createLocation(
        location: Location,
        geoLocation: GeoLocationDomainModel
    ): Flow<LocationId> {
        // flatMapConcat finishes each local save before handling the next remote id, and each
        // local emission is replaced by that id; a remote failure means nothing is saved locally.
        return remoteDataSource.createLocation(location, geoLocation)
            .flatMapConcat { locationId ->
                localDataSource.saveLocation(locationId, location, geoLocation)
                    .map { locationId }
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun deleteLocation(location: LocationId): Flow<Unit> {
        // The local delete starts only after the remote delete emits; a remote failure or an empty
        // remote flow leaves the local entry in place.
        return remoteDataSource.deleteLocation(location)
            .flatMapConcat {
                localDataSource.deleteLocation(location)
            }
    }

    override fun observeAddress(location: LocationId): Flow<Address?> =
        localDataSource
            .observeAddress(location)

    override fun observeAddresses(): Flow<Map<LocationId, Address?>> =
        localDataSource
            .observeAddresses()

    override fun observeCurrentLocationData(): Flow<Pair<Location?, ImmutableMap<Device, ImmutableList<Subscription>>?>> =
        localDataSource
            .observeCurrentLocationData()
            .map { it?.first to it?.second }

    override fun observeLocation(location: LocationId): Flow<Location?> =
        localDataSource
            .observeLocation(location)

    /**
     * The suspend call runs only when this flow is collected; Unit is emitted once it has returned.
     */
    override fun setCurrentLocation(location: LocationId): Flow<Unit> =
        flow {
            localDataSource
                .setCurrentLocation(location)
            emit(Unit)
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun updateLocation(
        locationId: LocationId,
        oldLocation: Location,
        updatedLocation: Location
    ): Flow<Unit> {
        // transformLatest cancels a still-running local update when the remote flow emits again;
        // the local write always uses updatedLocation, never the remote value.
        return remoteDataSource.updateLocation(locationId, oldLocation, updatedLocation)
            .transformLatest {
                emitAll(localDataSource.updateLocation(locationId, updatedLocation))
            }
    }
}
