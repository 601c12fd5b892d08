/*
 * Wraps a list of terms and conditions entries in a Serializable container.
 */
package com.norriria.watts.feature.settings.domain.model

import java.io.Serializable

data class TermsAndConditionsList(
    val terms: List<LegalAgreement.TermsAndConditions>
) : Serializable
