/*
 * Converts a remote legal agreement action into its domain model, with the JVM class name fixed by
 * the annotation.
 */
@file:JvmName("LegalAgreementActionRemoteKt")

package com.norriria.watts.feature.authentication.data.remote.model

import com.norriria.watts.feature.authentication.domain.model.LegalAgreementActionDomainModel

fun LegalAgreementActionRemote.toDomainModel(): LegalAgreementActionDomainModel {
    // legalAgreementId becomes id; date and the raw state code pass through unchanged.
    return LegalAgreementActionDomainModel(
        id = legalAgreementId,
        date = date,
        state = state,
    )
}
