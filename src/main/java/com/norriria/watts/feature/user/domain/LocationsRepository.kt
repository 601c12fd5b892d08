/*
 * Declares the deprecated locations contract, mixing refresh calls, one-shot suspend reads and
 * Flow observers. Two different Result types appear, the unqualified one and
 * core.common.result.Result, so callers must check which one each method returns.
 */
package com.norriria.watts.feature.user.domain

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

@Deprecated(message = "Use LocationRepository")
interface LocationsRepository {
    /**
     * Returns Unit, so failures are not reported through a Result, unlike refreshLocation.
     */
    suspend fun refreshAllLocations()

    suspend fun refreshLocation(locationId: LocationId): Result<Unit>
    suspend fun getAllLocations(): Result<List<Location>>
    /**
     * By default only active subscriptions count, and false widens the match.
     */
    suspend fun getBySubscriptionProvider(provider: SubscriptionProvider, onlyActiveSubscriptions: Boolean = true): Result<List<Location>>
    fun observeAllLocations(): Flow<List<Location>>
    /**
     * This one wraps each emission in core.common.result.Result, so the stream can carry errors as
     * values.
     */
    fun observeBySubscriptionProvider(provider: SubscriptionProvider, onlyActiveSubscriptions: Boolean = true): Flow<com.norriria.watts.core.common.result.Result<List<Location>>>
    /**
     * It emits an ImmutableList, so collectors cannot mutate the emitted list.
     */
    fun observeLocationsWithConsumptionDevices(): Flow<ImmutableList<LocationWithDevices>>

    /**
     * @return Flow emitting the location, or null if it doesn't exist
     */
    fun observeLocation(locationId: LocationId): Flow<Location?>
    fun observeDefaultLocation(): Flow<Location?>
    /**
     * It emits a Boolean and yields no location data.
     */
    fun observeIsAnyLocationCreated(): Flow<Boolean>

    /**
     * The id parameter is nullable, and the answer is a Flow rather than a single value.
     */
    fun isNameAvailable(name: String, id: LocationId?): Flow<Boolean>
}
