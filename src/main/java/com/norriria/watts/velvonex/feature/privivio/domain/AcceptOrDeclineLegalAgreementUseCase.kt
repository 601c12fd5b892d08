/*
 * Turns a yes/no choice on one legal agreement into the numeric action code the repository
 * expects, then returns the repository's update flow unchanged.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AcceptOrDeclineLegalAgreementUseCase @Inject constructor(
    private val priviVioRepository: PriviVioRepository
) {
    /**
     * Both branches yield a code, so each call reaches updateLegalAgreementAction once, with the
     * id passed through unchecked.
     */
    operator fun invoke(id: LegalAgreementId, isAccept: Boolean): Flow<Unit> {
        // Action decision sent to the repository: 1 = accepted, 2 = declined
        val actionDecision = if (isAccept) {
            1
        } else {
            2
        }

        return priviVioRepository.updateLegalAgreementAction(actionDecision, id)
    }
}
