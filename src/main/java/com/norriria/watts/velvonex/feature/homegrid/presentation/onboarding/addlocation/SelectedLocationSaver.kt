/*
 * Decides which location to persist for the device identified by viewModel.serialNo and passes it
 * to the save use case. The selected name must be a success. After that, a successful geolocation
 * with exactly that name is converted and saved; failing that, a successful address whose full
 * string equals the name is saved. Mismatches yield an error Result instead of saving.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationSelectedException

/**
 * Saves the [HomegridGeoLocation] for existing location.
 *
 * Tries to use location if available.
 * If not uses selected address as fallback.
 */
class SelectedLocationSaver(private val viewModel: HomegridOnboardingAddLocationViewModel) {
    suspend operator fun invoke(
        locationResult: Result<GeoLocationDomainModel>,
        selectedName: Result<String>,
        addressResult: Result<HomegridGeoLocation>?
    ): Result<*> {
        return when {
            // Checked first, so without a selected name nothing is saved, whatever the other
            // inputs hold.
            selectedName !is Result.Success -> Result.Error(HomegridOnboardingAddLocationNoLocationSelectedException())
            locationResult is Result.Success -> {
                if (locationResult.data.name == selectedName.data) {
                    // The geolocation must be converted to HomegridGeoLocation before saving; a
                    // conversion error or Loading is returned unchanged.
                    when (val converted = viewModel.convertAddress(locationResult.data)) {
                        is Result.Success -> viewModel.saveLocationUseCase(
                            viewModel.serialNo,
                            converted.data
                        )
                        is Result.Error -> converted
                        Result.Loading -> converted
                    }
                } else if (addressResult is Result.Success && addressResult.data.fullAddressString == selectedName.data) {
                    viewModel.saveLocationUseCase(
                        viewModel.serialNo,
                        addressResult.data
                    )
                } else {
                    return Result.Error(HomegridOnboardingAddLocationNoLocationSelectedException())
                }
            }
            else -> {
                // Reached when locationResult is Error or Loading; addressResult is expected to be
                // Success at this point.
                val location = (addressResult as Result.Success<HomegridGeoLocation>).data
                if (location.fullAddressString == selectedName.data) {
                    viewModel.saveLocationUseCase(
                        viewModel.serialNo,
                        location
                    )
                } else {
                    // When the address does not match, a location error is passed back, while
                    // Loading becomes a generic error.
                    if (locationResult is Result.Error) {
                        locationResult
                    } else {
                        Result.Error(Exception("We can't do loading like this"))
                    }
                }
            }
        }
    }
}
