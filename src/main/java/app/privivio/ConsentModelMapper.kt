/*
 * Turns stored consents and their action histories into domain consent models, one per entity and
 * in input order. For each consent it scans the actions once to find the latest by date. That
 * action alone sets the model's agreed flag and action date.
 */
package app.privivio

import com.norriria.watts.core.database.legacy.entity.ConsentWithActionsEntity
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.feature.authentication.data.local.hasAgreed
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel

class ConsentModelMapper : suspend (List<ConsentWithActionsEntity>) -> List<ConsentModel> {
    override suspend fun invoke(p1: List<ConsentWithActionsEntity>): List<ConsentModel> {
        // Sized to the input count so the list does not need to grow while it is filled.
        val allPriviVio = ArrayList<com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel>(
            p1.size
        )

        val iterator = p1.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            // The most recent action decides the consent state
            var highestAction: LegalAgreementActionEntity? = null
            val actionsIterator = it.actions.iterator()
            if (actionsIterator.hasNext()) {
                highestAction = actionsIterator.next()
                var date = highestAction.date
                while (actionsIterator.hasNext()) {
                    val nextAction = actionsIterator.next()
                    val nextDate = nextAction.date
                    // Only a strictly later date replaces the current pick, so when two actions
                    // share the latest date, the one met first in the list wins.
                    if (date < nextDate) {
                        highestAction = nextAction
                        date = nextDate
                    }
                }
            }
            // A consent with no actions counts as not agreed, and its date is null.
            allPriviVio.add(
                com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel(
                    it.consentEntity.legalAgreementId,
                    it.consentEntity.name,
                    it.consentEntity.title,
                    it.consentEntity.header,
                    it.consentEntity.body,
                    highestAction?.hasAgreed() ?: false,
                    highestAction?.date
                )
            )
        }

        return allPriviVio
    }
}
