/*
 * Builds a privacy policy domain model from a stored entity, adding text pairs that the caller
 * supplies.
 */
package com.norriria.watts.feature.settings.domain.model

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity

data class PrivacyPolicyModel(
    val legalAgreementId: String,
    val id: Int,
    val name: String,
    val title: String,
    val text: List<Pair<String, String>>
)

/**
 * Copies the id, name and title fields by name from the entity; the text list is passed through as
 * given.
 */
fun PrivacyPolicyEntity.toDomainModel(text: List<Pair<String, String>>) : PrivacyPolicyModel {
    return PrivacyPolicyModel(
        legalAgreementId = legalAgreementId,
        id = id,
        name = name,
        title = title,
        text = text
    )
}
