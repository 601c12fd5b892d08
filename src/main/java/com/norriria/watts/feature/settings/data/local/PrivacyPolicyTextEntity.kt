package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity
import com.norriria.watts.feature.settings.domain.model.LegalAgreement

/**
 * Flattens the sections of every presentation into rows linked by parentPresentationID. For
 * example, two presentations with 3 and 2 sections give 5 rows. A null header or body becomes an
 * empty string.
 */
fun LegalAgreement.PrivacyPolicy.toPresentationEntityList(locale: String): List<PrivacyPolicyTextEntity> =
    presentation.map { presentation -> presentation.textSections.map { textSection -> Pair(textSection, presentation.id) } }
        .flatten()
        .map { pair ->
            PrivacyPolicyTextEntity(
                locale = locale,
                labelHeader = pair.first.header.orEmpty(),
                textHeader = pair.first.body.orEmpty(),
                legalAgreementID = this.id,
                parentPresentationID = pair.second
            )
        }
