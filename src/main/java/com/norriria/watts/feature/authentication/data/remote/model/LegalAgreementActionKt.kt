/*
 * Converts the remote LegalAgreementAction into the domain model, copying every field and renaming
 * legalAgreementId to id.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel

fun LegalAgreementAction.toDomainModel() = LegalAgreementActionDomainModel(
    id = legalAgreementId,
    date = date,
    state = state
)
