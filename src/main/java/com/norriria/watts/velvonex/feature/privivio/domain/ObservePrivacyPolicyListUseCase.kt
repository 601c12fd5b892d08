/*
 * Supplies privacy policies for a culture code as a flow of Result-wrapped lists, delegating
 * entirely to the repository, which receives the culture code exactly as the caller passed it.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObservePrivacyPolicyListUseCase @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) {

    operator fun invoke(cultureCode: String): Flow<Result<List<PrivacyPolicyModel>>> {
        return priviVioRepository.observePrivacyPolicyList(cultureCode)
    }

}
