package com.norriria.watts.feature.valtanex.data.source.remote.request

import com.google.gson.annotations.SerializedName

internal data class AddCardRequest(
    // The location id is sent under the API's "cardId" key.
    @SerializedName("cardId") val locationId: String,
    @SerializedName("serialNumber") val serialNumber: String
)
