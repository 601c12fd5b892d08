/*
 * Turns each text section of terms and conditions into one text row for the locale and agreement
 * id, storing a null header or body as empty.
 */
package com.norriria.watts.velvonex.feature.privivio.data.local

import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement

fun LegalAgreement.TermsAndConditions.toPresentationEntityList(locale: String) =
    presentation.textSections.map { textSection ->
        TermsAndConditionsTextEntity(
            locale = locale,
            header = textSection.header ?: "",
            body = textSection.body ?: "",
            legalAgreementId = id
        )
    }
