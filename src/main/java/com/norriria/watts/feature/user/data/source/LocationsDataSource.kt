/*
 * Deprecated contract for location storage that mixes observation flows with suspend getters
 * returning kotlin's Result. The two provider queries use different wrappers: the flow variant
 * emits the app's core Result type, while getBySubscriptionProvider returns kotlin's Result, so
 * callers need separate handling.
 */
package com.norriria.watts.feature.user.data.source

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

@Deprecated("Use LocationDataSource")
interface LocationsDataSource {
    suspend fun save(location: Location)

    /**
     * Device ids are raw strings here, while the location id is typed.
     */
    suspend fun deleteLocationDevicesNotIn(locationId: LocationId, deviceIds: Array<String>)

    fun observeLocations(): Flow<List<Location>>

    /**
     * The element type is nullable, so collectors must handle null emissions.
     */
    fun observeLocation(locationId: LocationId): Flow<Location?>

    fun observeLocationsWithConsumptionDevices(): Flow<ImmutableList<LocationWithDevices>>

    fun observeBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean,
    ): Flow<com.norriria.watts.core.common.result.Result<List<Location>>>

    fun observeDefaultLocation(): Flow<Location?>

    fun observeIsAnyLocationCreated(): Flow<Boolean>

    /**
     * id is nullable, so a name can be checked without an existing location id.
     */
    fun isNameAvailable(name: String, id: LocationId?): Flow<Boolean>

    /**
     * Takes both the old and the updated Location, not only the new one.
     */
    fun updateLocation(
        oldLocation: Location,
        updatedLocation: Location,
    ): Flow<Unit>

    suspend fun getLocation(locationId: LocationId): Result<Location>

    /**
     * Result wraps a nullable id, so a success can still carry null.
     */
    suspend fun getDefaultLocationId(): Result<LocationId?>

    suspend fun getLocations(): Result<List<Location>>

    suspend fun getBySubscriptionProvider(
        provider: SubscriptionProvider,
        onlyActiveSubscriptions: Boolean,
    ): Result<List<Location>>
}
