package com.norriria.watts.feature.authentication.domain.model

import com.norriria.watts.feature.authentication.data.remote.model.LegalAgreementAction

fun LegalAgreementActionDomainModel.toLegalAgreementAction() = LegalAgreementAction(
    legalAgreementId = id,
    date = date,
    state = state
)
