/*
 * Use case that passes a provider key to the repository and returns its flow of data for the
 * add-provider screen, which may emit null.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchAddProviderUiDataUseCase @Inject constructor(
    private val providerRepository: ProviderRepository
) {
    operator fun invoke(provider: String): Flow<AddProviderUiData?> {
        return providerRepository.fetchAddProviderUiData(provider)
    }
}
