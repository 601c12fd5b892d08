/*
 * Decodes a provider's two logo addresses from the JSON keys fullLogoUri and buttonLogoUri into
 * renamed properties.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderLogoUrlResponse(
    @SerialName("fullLogoUri") val logoUrl: String,
    @SerialName("buttonLogoUri") val bottomLogoUrl: String
)
