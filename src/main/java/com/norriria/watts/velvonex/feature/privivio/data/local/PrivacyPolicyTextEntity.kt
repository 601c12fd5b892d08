/*
 * Flattens each text section of each privacy policy presentation into its own row, keyed by
 * locale, agreement id and owning presentation id, with null header or body stored empty.
 */
package com.norriria.watts.velvonex.feature.privivio.data.local

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyTextEntity
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement

/**
 * For example, presentations 1 and 2 with two and one sections give three rows with policyId 1, 1
 * and 2.
 */
fun LegalAgreement.PrivacyPolicy.toPresentationEntityList(locale: String) =
    presentation.flatMap { presentation ->
        presentation.textSections.map { textSection ->
            textSection to presentation.id
        }
    }.map { (textSection, paragraphSequenceNumber) ->
        PrivacyPolicyTextEntity(
            locale = locale,
            header = textSection.header ?: "",
            body = textSection.body ?: "",
            legalAgreementId = id,
            policyId = paragraphSequenceNumber
        )
    }
