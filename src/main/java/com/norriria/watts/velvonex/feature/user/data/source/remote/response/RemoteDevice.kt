/*
 * Holds one device as the remote API returns it, decoded with kotlinx.serialization, together with
 * its location id and its list of subscriptions.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.response

import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DevicePlacement
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceType
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceUnit
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.SubscriptionKind
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.UtilityType
import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key createdDateTime is read into createdAt and parsed to an Instant by
 * InstantAsStringSerializer. The five enum-typed fields accept null, while the ids, name and
 * subscriptions must carry non-null values or decoding fails.
 */
@Serializable
data class RemoteDevice(
    val locationId: String,
    val deviceId: String,
    @Serializable(InstantAsStringSerializer::class)
    @SerialName("createdDateTime")
    val createdAt: Instant,
    val utilityType: UtilityType?,
    val unit: DeviceUnit?,
    val subscriptionKind: SubscriptionKind?,
    val name: String,
    val deviceType: DeviceType?,
    val devicePlacement: DevicePlacement?,
    val subscriptions: List<RemoteSubscription>
)
