/*
 * Adds an onboarding device to a location under a KMD subscription provider by passing all five
 * arguments, in the same order, to the repository's addToLocation.
 */
package com.norriria.watts.feature.meter.domain.usecase.kmd

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository
import javax.inject.Inject

class AddKmdDeviceToLocationUseCase @Inject constructor(
    private val kmdDeviceRepository: KmdDeviceRepository
) {
    suspend operator fun invoke(provider: SubscriptionProvider,
                                customerNumber: String,
                                meterNumber: String,
                                locationId: String,
                                device: OnboardingDevice) : Result<Unit> {
        // Nothing is checked or mapped here, so any failure reaches the caller only through the
        // returned Result of Unit.
        return kmdDeviceRepository.addToLocation(provider, customerNumber, meterNumber, locationId, device)
    }
}
