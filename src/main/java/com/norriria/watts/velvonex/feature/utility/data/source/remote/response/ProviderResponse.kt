/*
 * Decodes one provider entry from JSON, putting providerId, providerName and logoUrL into shorter
 * property names.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderResponse(
    @SerialName("providerId") val id: String,
    @SerialName("providerName") val name: String,
    @SerialName("logoUrL") val logo: String,
    val isActive: Boolean
)
