/*
 * Provides the consents for one culture code by passing that code straight to the repository and
 * returning its flow, so each list arrives wrapped in Result rather than bare.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveConsentListUseCase @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) {

    operator fun invoke(cultureCode: String): Flow<Result<List<ConsentModel>>> {
        return priviVioRepository.observeConsentList(cultureCode)
    }

}
