/*
 * Supplies terms and conditions for a culture code as a flow of Result-wrapped lists by forwarding
 * the code to the repository, keeping the same shape as the consent and privacy policy use cases.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveTermsAndConditionsListUseCase @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) {

    operator fun invoke(cultureCode: String): Flow<Result<List<TermsAndConditionsModel>>> {
        return priviVioRepository.observeTermsAndConditionsList(cultureCode)
    }

}
