/*
 * Request body that pairs a list of card ids with one serial number for verification.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.request

import com.google.gson.annotations.SerializedName

internal data class CardsVerifyRequest(
    @SerializedName("cardIds") val cardIds: List<String>,
    @SerializedName("serialNumber") val serialNumber: String
)
