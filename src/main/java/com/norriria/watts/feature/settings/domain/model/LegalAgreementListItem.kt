/*
 * Holds an optional header and body for one legal agreement list entry.
 */
package com.norriria.watts.feature.settings.domain.model

data class LegalAgreementListItem(
    val header: String?,
    val body: String?
)
