/*
 * Maps terms and conditions between the domain model and its stored header row, while the section
 * text is kept in separate rows.
 */
package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.feature.settings.domain.model.LegalAgreement
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel

fun LegalAgreement.TermsAndConditions.toEntity(locale: String): TermsAndConditionsEntity = TermsAndConditionsEntity(
    locale,
    id,
    version,
    releaseDate,
    name,
    type,
    isActive,
    presentation.title.orEmpty()
)

/**
 * Locale, version, type and the active flag are not carried into the model; the text comes from
 * the pairs the caller passes in.
 */
fun TermsAndConditionsEntity.toDomainModel(
    presentation: List<Pair<String, String>>
): TermsAndConditionsModel = TermsAndConditionsModel(
    id = legalAgreementId,
    releaseDate = releaseDate,
    name = name,
    title = title,
    text = presentation
)
