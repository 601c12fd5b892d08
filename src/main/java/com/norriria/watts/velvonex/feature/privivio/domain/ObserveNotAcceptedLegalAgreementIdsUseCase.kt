/*
 * Streams the ids of legal agreements not yet accepted for a culture code, returning the
 * repository's flow directly; unlike the list use cases, its values are not wrapped in Result.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveNotAcceptedLegalAgreementIdsUseCase @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) {

    operator fun invoke(cultureCode: String): Flow<List<LegalAgreementId>> {
        return priviVioRepository.observeNotAcceptedLegalAgreementIds(cultureCode)
    }

}
