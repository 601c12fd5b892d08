/*
 * Turns a consent agreement into one stored row per locale, keeping its title and its first text
 * section.
 */
package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.core.database.legacy.entity.ConsentEntity
import com.norriria.watts.feature.settings.domain.model.LegalAgreement

fun LegalAgreement.Consent.toEntity(locale: String): ConsentEntity {
    val title = presentation.title
    // An empty section list makes this index throw, and any later sections are not stored.
    val sectionOne = presentation.textSections[0]
    return ConsentEntity(
        locale,
        id,
        version,
        releaseDate,
        name,
        type,
        isActive,
        title.orEmpty(),
        sectionOne.header.orEmpty(),
        sectionOne.body.orEmpty()
    )
}
