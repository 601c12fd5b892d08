/*
 * Turns a privacy policy into one stored row per presentation, each repeating the agreement's
 * fields, so two presentations give two rows that share id and version.
 */
package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity
import com.norriria.watts.feature.settings.domain.model.LegalAgreement

fun LegalAgreement.PrivacyPolicy.toEntityList(locale: String): List<PrivacyPolicyEntity> = this.presentation.map { presentation ->
    PrivacyPolicyEntity(
        locale,
        id,
        version,
        releaseDate,
        name,
        type,
        isActive,
        presentation.id,
        presentation.title,
    )
}
