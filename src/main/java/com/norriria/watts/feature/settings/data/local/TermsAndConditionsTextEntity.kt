/*
 * Turns the sections of terms and conditions into stored text rows linked by agreement id, one row
 * per section, with a null header or body stored as an empty string.
 */
package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity
import com.norriria.watts.feature.settings.domain.model.LegalAgreement

fun LegalAgreement.TermsAndConditions.toPresentationEntityList(locale: String): List<TermsAndConditionsTextEntity> {
    return presentation.textSections.map { presentation ->
        TermsAndConditionsTextEntity(
            locale = locale,
            header = presentation.header.orEmpty(),
            body = presentation.body.orEmpty(),
            legalAgreementId = this.id
        )
    }
}
