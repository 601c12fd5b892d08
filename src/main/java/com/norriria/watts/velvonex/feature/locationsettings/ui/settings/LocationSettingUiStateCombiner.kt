/*
 * Builds the location settings screen state, wrapped in Result, from a location result plus
 * price-plan, fuse-size and unregistered-install values the caller has already computed. A null or
 * Loading input gives Loading, and an Error is passed through unchanged. A Success is mapped field
 * by field from the Location, and two device counts are derived from its device list.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location

/**
 * This is an extension on LocationSettingsViewModel, so it can only be called with a view model as
 * receiver, and being suspend it must run inside a coroutine.
 */
internal suspend fun LocationSettingsViewModel.combineLocationSettingUiState(
    locationResult: Result<Location>?,
    pricePlanCount: LocationSettingUiState.PricePlanCount,
    fuseSize: LocationSettingUiState.FuseSize,
    unregisteredInstallCount: Int
): Result<LocationSettingUiState> {

    // Default, if nothing is passed
    if (locationResult == null) {
        return Result.Loading
    }
    // The Error and Loading branches return the incoming object itself, so no location data
    // reaches the UI state in those cases.
    return when (locationResult) {
        is Result.Success -> {

            // Only the first device with a HOME_GRID subscription is used. If there is none,
            // homegridData stays null.
            val homegridDevice = locationResult.value.devices.find { device ->
                device.subscriptions.any { it.provider == SubscriptionProvider.HOME_GRID }
            }

            // Counts devices that have an active LIVE_CARD subscription and are not producing. For
            // example, among one such device, one active LIVE_CARD device that is producing, and
            // one with no subscriptions, count is 1.
            val count: Int =
                locationResult.value.devices.filter {
                    // If subscriptions is null, the safe call makes the comparison with true
                    // false, so that device is not counted.
                    val isReadyToPairOverEthernet =
                        (it.subscriptions?.any { subscription ->
                            subscription.provider == SubscriptionProvider.LIVE_CARD && subscription.isActive
                        } == true) && !it.isProducing
                    isReadyToPairOverEthernet
                }.count()

            // meterCount adds unregisteredInstallCount to the size returned by
            // withoutHomegridDevices. For example, 3 returned plus 2 unregistered gives 5.
            Result.Success(
                LocationSettingUiState(
                    name = locationResult.value.name,
                    address = locationResult.value.fullAddressString,
                    type = locationResult.value.houseType,
                    fuseSize = fuseSize,
                    meterCount = locationResult.value.devices.withoutHomegridDevices().size + unregisteredInstallCount,
                    pricePlanCount = pricePlanCount,
                    homegridData = homegridDevice?.let {
                        // The device id comes from the matched device, while the location id and
                        // name come from the location itself.
                        LocationSettingUiState.HomegridData(
                            deviceId = it.id,
                            locationId = locationResult.value.id.id,
                            locationName = locationResult.value.name
                        )
                    },
                    valtaNexCount = count,
                    areaInSquareMeters = locationResult.value.areaInMeters,
                    countOfResidents = locationResult.value.personCount,
                    primaryHeating = locationResult.value.primaryHeating,
                    obbeLia = locationResult.value.obbeLia
                )
            )
        }
        is Result.Error -> locationResult
        is Result.Loading -> locationResult
    }
}
