/*
 * Deserializes a remote response holding one subscription id, read from the JSON key
 * dataSubscriptionId.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionIdResponse(
    @SerialName("dataSubscriptionId") val subscriptionId: String,
)
