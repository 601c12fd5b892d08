/*
 * Observes one terms-and-conditions entry together with its actions, chosen by culture code and
 * id, by delegating to the repository's observeTermsAndConditionWithActionById.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveLegalAgreementWithActionsByIdUseCase @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) {

    /**
     * The id is a raw String here, while the accept/decline use case takes a LegalAgreementId.
     */
    operator fun invoke(
        cultureCode: String,
        id: String
    ): Flow<Result<TermsAndConditionsWithAction>> {
        return priviVioRepository.observeTermsAndConditionWithActionById(cultureCode, id)
    }

}
