/*
 * Pairs an optional title with an ordered list of text sections.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

data class LegalAgreementPresentation(
    val title: String?,
    val textSections: List<LegalAgreementTextSection>
)
