package com.norriria.watts.velvonex.feature.privivio.data.local

import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel

/**
 * A null title is stored as an empty string.
 */
fun LegalAgreement.TermsAndConditions.toEntity(locale: String) =
    TermsAndConditionsEntity(
        locale = locale,
        legalAgreementId = id,
        version = version,
        releaseDate = releaseDate,
        name = name,
        type = type,
        isActive = isActive,
        title = presentation.title ?: ""
    )

/**
 * Version, type, isActive and locale are not carried into the model.
 */
fun TermsAndConditionsEntity.toDomainModel(
    presentation: List<Pair<String, String>>
) =
    TermsAndConditionsModel(
        id = legalAgreementId,
        releaseDate = releaseDate,
        name = name,
        title = title,
        text = presentation
    )
