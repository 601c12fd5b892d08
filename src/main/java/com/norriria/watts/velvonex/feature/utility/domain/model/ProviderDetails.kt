/*
 * Holds a provider's optional invoice URL and its allowM3Toggle flag.
 */
package com.norriria.watts.velvonex.feature.utility.domain.model

data class ProviderDetails(
    val invoiceUrl: String?,
    val allowM3Toggle: Boolean
)
