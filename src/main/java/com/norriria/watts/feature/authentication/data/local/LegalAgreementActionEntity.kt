/*
 * Converts legal agreement actions between the database entity and the domain model, and reads
 * from an entity whether the user agreed.
 */
package com.norriria.watts.feature.authentication.data.local

import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionEntity
import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel

fun LegalAgreementActionEntity.toDomainModel(): LegalAgreementActionDomainModel = LegalAgreementActionDomainModel(
    id = this.legalAgreementId,
    date = this.date,
    state = this.state,
)

fun LegalAgreementActionDomainModel.toUserEntity(userId: String): LegalAgreementActionEntity {
    return LegalAgreementActionEntity(
        legalAgreementId = this.id,
        userId = userId,
        date = this.date,
        state = this.state
    )
}

// Only state 1 counts as an agreement; 0 and any other state do not.
fun LegalAgreementActionEntity.hasAgreed(): Boolean {
    return when (this.state) {
        0 -> false
        1 -> true
        else -> false
    }
}
