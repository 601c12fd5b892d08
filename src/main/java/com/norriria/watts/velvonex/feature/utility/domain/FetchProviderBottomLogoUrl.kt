/*
 * Use case returning the repository's flow of a provider's bottom logo URL, kept as a nullable
 * String.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchProviderBottomLogoUrl @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(provider: String): Flow<String?> {
        return providerRepository.fetchBottomProviderLogoUrl(provider)
    }
}
