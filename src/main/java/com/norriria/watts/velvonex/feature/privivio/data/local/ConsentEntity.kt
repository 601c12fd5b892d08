/*
 * Maps a domain consent to a single database row for one locale, copying its agreement metadata.
 */
package com.norriria.watts.velvonex.feature.privivio.data.local

import com.norriria.watts.core.database.legacy.entity.ConsentEntity
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement

/**
 * A null title, header or body is stored as an empty string, and only the first text section is
 * kept.
 */
fun LegalAgreement.Consent.toEntity(locale: String) = ConsentEntity(
    locale = locale,
    legalAgreementId = id,
    version = version,
    releaseDate = releaseDate,
    name = name,
    type = type,
    isActive = isActive,
    title = presentation.title ?: "",
    header = presentation.textSections[0].header ?: "",
    body = presentation.textSections[0].body ?: ""
)
