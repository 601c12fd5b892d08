/*
 * Expands a privacy policy into one database row per presentation entry, each repeating the policy
 * metadata and locale and adding that entry's own id and title.
 */
package com.norriria.watts.velvonex.feature.privivio.data.local

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement

fun LegalAgreement.PrivacyPolicy.toEntityList(locale: String) =
    presentation.map { presentation ->
        PrivacyPolicyEntity(
            locale = locale,
            legalAgreementId = id,
            version = version,
            releaseDate = releaseDate,
            name = name,
            type = type,
            isActive = isActive,
            id = presentation.id,
            title = presentation.title
        )
    }
