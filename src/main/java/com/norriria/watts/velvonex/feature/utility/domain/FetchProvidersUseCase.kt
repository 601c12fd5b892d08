/*
 * Use case that lists providers through the repository. postalCode defaults to null and is passed
 * straight through, so the repository decides any filtering by postal code.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

class FetchProvidersUseCase @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(postalCode: String? = null): Flow<ImmutableList<Provider>?> {
        return providerRepository.fetchProviders(postalCode)
    }
}
