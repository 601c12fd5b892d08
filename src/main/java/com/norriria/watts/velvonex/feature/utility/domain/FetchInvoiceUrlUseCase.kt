/*
 * Use case that delegates to the repository's fetchInvoiceUrl. Despite the name, the flow carries
 * a nullable ProviderDetails rather than a bare URL.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchInvoiceUrlUseCase @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(provider: String): Flow<ProviderDetails?> {
        return providerRepository.fetchInvoiceUrl(provider)
    }
}
