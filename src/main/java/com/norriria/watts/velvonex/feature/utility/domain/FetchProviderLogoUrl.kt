/*
 * Use case returning the repository's flow of a provider logo as a java.net.URL, or null. The
 * argument is passed as the repository's providerId.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchProviderLogoUrl @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(provider: String): Flow<URL?> {
        return providerRepository.fetchProviderLogoUrl(provider)
    }
}
