/*
 * Request body with a user's id, locale and email, each serialized under its own property name.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserDataAggregationRequest(
    val userId: String,
    val locale: String,
    val email: String
)
