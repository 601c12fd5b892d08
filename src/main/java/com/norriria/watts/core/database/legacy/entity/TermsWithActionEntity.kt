/*
 * Room query result that pairs one terms row with the action rows that share its legalAgreementId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * The match uses legalAgreementId alone, so locale does not narrow it, and the list is empty when
 * no action row matches.
 */
data class TermsWithActionEntity(
    @Embedded val legalAgreement: TermsAndConditionsEntity,
    @Relation(
        parentColumn = "legalAgreementId",
        entityColumn = "legalAgreementId"
    )
    val action: List<LegalAgreementActionEntity>
)
