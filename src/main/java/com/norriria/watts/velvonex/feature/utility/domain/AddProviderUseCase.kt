/*
 * Use case that forwards the provider, device, location and customer credentials unchanged to the
 * repository. It returns the repository's flow of the resulting subscription id, which may emit
 * null.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import com.norriria.watts.core.type.device.SubscriptionId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddProviderUseCase @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(providerId: String, providerDeviceId: String, customerNumber: String, customerPassword: String, locationId: String): Flow<SubscriptionId?> {
        return providerRepository.addProvider(providerId, providerDeviceId, customerNumber, customerPassword, locationId)
    }
}
