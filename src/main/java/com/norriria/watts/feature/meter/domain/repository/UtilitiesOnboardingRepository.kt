/*
 * Declares suspend calls, keyed by a supported provider, that list devices for a customer and
 * meter number and submit one OnboardingDevice for a location. Both calls wrap their outcome in
 * Result.
 */
package com.norriria.watts.feature.meter.domain.repository

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider

interface UtilitiesOnboardingRepository {
    suspend fun postUtilitiesOnboardingSubscription(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ): Result<Unit>

    suspend fun getDevices(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNUmber: String
    ): Result<List<OnboardingDevice>>
}
