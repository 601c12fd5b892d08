package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity
import com.norriria.watts.feature.settings.domain.model.LegalAgreement

/**
 * Flattens the sections of every presentation into rows linked by policyId. For
 * example, two presentations with 3 and 2 sections give 5 rows. A null header or body becomes an
 * empty string.
 */
fun LegalAgreement.PrivacyPolicy.toPresentationEntityList(locale: String): List<PrivacyPolicyTextEntity> =
    presentation.map { presentation -> presentation.textSections.map { textSection -> Pair(textSection, presentation.id) } }
        .flatten()
        .map { pair ->
            PrivacyPolicyTextEntity(
                locale = locale,
                header = pair.first.header.orEmpty(),
                body = pair.first.body.orEmpty(),
                legalAgreementId = this.id,
                policyId = pair.second
            )
        }
