/*
 * Declares the generic utilities onboarding source: listing devices for a supported provider by
 * customer and meter number, and posting a subscription that ties one of those devices to a
 * location.
 */
package com.norriria.watts.feature.meter.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider

interface UtilitiesOnboardingDataSource {

    suspend fun getDevices(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String
    ): Result<List<OnboardingDevice>>

    suspend fun postUtilitiesOnboardingSubscription(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ) : Result<Unit>
}
