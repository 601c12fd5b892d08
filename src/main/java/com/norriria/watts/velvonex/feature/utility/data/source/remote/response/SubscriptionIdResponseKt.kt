/*
 * Converts the deserialized response into the core SubscriptionId by wrapping its string
 * unchanged.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import com.norriria.watts.core.type.device.SubscriptionId

fun SubscriptionIdResponse.toDomain() = SubscriptionId(
    subscriptionId
)
