/*
 * Pairs one consent with the agreement actions whose legalAgreementId matches its own.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

data class ConsentWithActionsEntity(
    @Embedded val consentEntity: ConsentEntity,
    @Relation(
        parentColumn = "legalAgreementId",
        entityColumn = "legalAgreementId"
    )
    val actions: List<LegalAgreementActionEntity>
)
