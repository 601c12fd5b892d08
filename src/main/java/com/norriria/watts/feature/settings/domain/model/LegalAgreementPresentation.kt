/*
 * Pairs an optional title with an ordered list of legal agreement text sections.
 */
package com.norriria.watts.feature.settings.domain.model

data class LegalAgreementPresentation(
    val title: String?,
    val textSections: List<LegalAgreementTextSection>
)
