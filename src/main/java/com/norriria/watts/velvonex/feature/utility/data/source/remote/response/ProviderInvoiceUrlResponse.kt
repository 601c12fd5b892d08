/*
 * Decodes a remote reply holding a nullable invoiceUrl and the allowM3ToggleForHeating flag.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ProviderInvoiceUrlResponse(
    val invoiceUrl: String?,
    val allowM3ToggleForHeating: Boolean,
)
