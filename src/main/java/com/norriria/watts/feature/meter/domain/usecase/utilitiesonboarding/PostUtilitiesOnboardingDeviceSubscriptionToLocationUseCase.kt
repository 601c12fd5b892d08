/*
 * Posts an onboarding device subscription to a location for a utilities onboarding provider,
 * forwarding every argument to the repository and returning its Result of Unit. The device is the
 * same OnboardingDevice type that the utilities device lookup returns.
 */
package com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.repository.UtilitiesOnboardingRepository
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider
import javax.inject.Inject

class PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase @Inject constructor(
    private val utilitiesOnboardingRepository: UtilitiesOnboardingRepository
) {
    suspend operator fun invoke(
        provider: UtilitiesOnboardSupportedProvider,
        customerNumber: String,
        meterNumber: String,
        locationId: String,
        device: OnboardingDevice
    ) : Result<Unit> {
        // The argument order must match the repository signature. The three middle arguments are
        // all Strings, so swapping customerNumber, meterNumber or locationId would still compile.
        return utilitiesOnboardingRepository.postUtilitiesOnboardingSubscription(
            provider, customerNumber, meterNumber, locationId, device
        )
    }
}
