/*
 * The domain form of a legal agreement action, with the same id, date and state fields as the
 * remote model.
 */
package com.norriria.watts.feature.authentication.domain.model

import java.time.Instant

data class LegalAgreementActionDomainModel(
    val id: String,
    val date: Instant,
    val state: Int,
)
