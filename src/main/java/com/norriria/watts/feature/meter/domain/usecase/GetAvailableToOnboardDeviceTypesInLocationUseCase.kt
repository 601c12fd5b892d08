/*
 * Works out which utility types can still be onboarded in a location: every UtilityType value
 * minus the types already used by the location's devices. An electricity device with a HOME_GRID
 * subscription is left out of the occupied set, so it doesn't block electricity. A failure to load
 * the devices passes unchanged through each step and ends as the core Result type.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.SubscriptionsRepository

import javax.inject.Inject

import com.norriria.watts.core.common.result.Result as CoreResult

class GetAvailableToOnboardDeviceTypesInLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val subscriptionsRepository: SubscriptionsRepository
) {
    suspend operator fun invoke(
        locationId: String
    ): CoreResult<List<UtilityType>> {
        val devicesResult = locationsRepository.getDevicesForLocation(locationId)
        // Utility types already taken by a device; electricity devices with a home grid subscription don't count
        val occupiedTypes: Result<List<UtilityType>> = when (devicesResult) {
            is Result.Success -> Result.Success(
                devicesResult.data.filter { !hasHomeGridSubscription(it) }.map { it.utilityType }
            )
            is Result.Error -> devicesResult
        }
        // The set removes duplicates before minus. For example, two electricity devices without
        // home grid put ELECTRICITY in the list twice, and ELECTRICITY is dropped from the result
        // once. If only one of them has HOME_GRID, ELECTRICITY is still dropped.
        val availableTypes: Result<List<UtilityType>> = when (occupiedTypes) {
            is Result.Success -> Result.Success(
                UtilityType.values().toList().minus(occupiedTypes.data.toSet())
            )
            is Result.Error -> occupiedTypes
        }
        return when (availableTypes) {
            is Result.Success -> CoreResult.Success(availableTypes.data)
            is Result.Error -> CoreResult.Error(availableTypes.exception)
        }
    }

    /**
     * Only electricity devices trigger a subscription lookup. Because the call is made inside
     * filter, subscriptions are fetched one device at a time.
     */
    internal suspend fun hasHomeGridSubscription(device: DeviceDomainModel): Boolean {
        return when (device.utilityType) {
            UtilityType.ELECTRICITY -> {
                // When getOrNull gives null, the check against true yields false, so a failed
                // lookup counts as having no home grid subscription.
                subscriptionsRepository.getDeviceSubscriptions(device.deviceId).getOrNull()?.let {
                    it.any { subscription ->
                        subscription.provider == SubscriptionProvider.HOME_GRID
                    }
                } == true
            }
            else -> false
        }
    }
}
