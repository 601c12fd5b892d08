/*
 * Combines a stored terms agreement and its text sections into a value tagged as agreed or not
 * agreed. Either way, the agreement is converted together with its header to body pairs. A missing
 * agreement gives null.
 */
package app.privivio

import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity
import com.norriria.watts.core.database.legacy.entity.TermsWithActionEntity
import com.norriria.watts.velvonex.feature.privivio.data.local.toDomainModel
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction

class TermsWithActionMapper(
    private val legalAgreement: TermsWithActionEntity?,
) : suspend (List<TermsAndConditionsTextEntity>) -> TermsAndConditionsWithAction? {
    override suspend operator fun invoke(it: List<TermsAndConditionsTextEntity>): TermsAndConditionsWithAction? {
        val legalAgreement = legalAgreement ?: return null

        // Only the first action is consulted. With no actions, or a first action whose state is
        // not 1, the terms count as not agreed.
        val action = legalAgreement.action.firstOrNull()
        // State 1 means the terms were accepted
        val hasAgreed = action != null && action.state == 1

        return if (hasAgreed) {
            TermsAndConditionsWithAction.HasAgreed(
                legalAgreement.legalAgreement.toDomainModel(
                    it.map { entity -> entity.header to entity.body }
                )
            )
        } else {
            TermsAndConditionsWithAction.HasNotAgreed(
                legalAgreement.legalAgreement.toDomainModel(
                    it.map { entity -> entity.header to entity.body }
                )
            )
        }
    }
}
