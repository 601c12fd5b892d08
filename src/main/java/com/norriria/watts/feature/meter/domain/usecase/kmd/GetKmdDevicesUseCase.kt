/*
 * Lists the onboarding devices that a KMD provider reports for a customer number and meter number,
 * returning the repository's Result as it is.
 */
package com.norriria.watts.feature.meter.domain.usecase.kmd

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository
import javax.inject.Inject

class GetKmdDevicesUseCase @Inject constructor(
    private val kmdDeviceRepository: KmdDeviceRepository
) {
    suspend operator fun invoke(
        provider: SubscriptionProvider,
        customerNumber: String,
        meterNumber: String
    ): Result<List<OnboardingDevice>> {
        // The list is not filtered, so an empty list comes back as a success rather than an error.
        return kmdDeviceRepository.getDevices(provider, customerNumber, meterNumber)
    }
}
