/*
 * Use case that lists the devices under a provider account. It forwards the provider id and
 * customer credentials unchanged to the repository, and the resulting immutable list may arrive as
 * null.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

class FetchProviderDevicesUseCase @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(providerId: String, customerNumber: String, customerPassword: String): Flow<ImmutableList<ProviderDevice>?> {
        return providerRepository.fetchProviderDevices(providerId, customerNumber, customerPassword)
    }
}
