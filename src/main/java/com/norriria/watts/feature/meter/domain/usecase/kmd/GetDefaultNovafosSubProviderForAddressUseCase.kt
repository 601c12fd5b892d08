/*
 * Looks up the default Novafos subscription provider for an address by delegating to the KMD
 * device repository.
 */
package com.norriria.watts.feature.meter.domain.usecase.kmd

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.model.Address
import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository
import javax.inject.Inject

class GetDefaultNovafosSubProviderForAddressUseCase @Inject constructor(
    private val kmdDeviceRepository: KmdDeviceRepository
) {
    /**
     * The payload is nullable, so a successful Result may still carry no provider, and callers
     * must handle that apart from failure.
     */
    suspend operator fun invoke(address: Address): Result<SubscriptionProvider?> {
        return kmdDeviceRepository.getAddressDefaultNovafosSubProvider(address)
    }
}
