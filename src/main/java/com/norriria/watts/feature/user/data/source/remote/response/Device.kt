package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant
import timber.log.Timber

@Keep
data class Device(
    @SerializedName("LocationId") val locationId: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("CreatedDateTime") val createdAt: Instant,
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: RemoteDeviceType,
    @SerializedName("Unit") val unit: RemoteDeviceUnit,
    @SerializedName("Production") val isProducing: Boolean,
    @SerializedName("Subscriptions") val subscriptions: List<Subscription>?,
) {
    fun toDomainModel(): com.norriria.watts.feature.user.domain.model.Device {
        val deviceType = type.domainType
        val deviceUnit = unit.domainUnit
        // A subscription whose mapping throws is logged with its id and the device id, then
        // dropped, so one bad entry does not fail the whole device. For example, three
        // subscriptions with one missing ActiveTo give a domain device with two. A null list
        // becomes an empty list.
        val subscriptionsWithProvider = subscriptions?.mapNotNull { subscription ->
            try {
                subscription.toDomainModel()
            } catch (e: Exception) {
                Timber.e(e, "Error parsing subscription [${subscription.id}] of device [$deviceId]")
                null
            }
        }.orEmpty()

        return com.norriria.watts.feature.user.domain.model.Device(
            id = deviceId,
            name = name,
            createdAt = createdAt,
            type = deviceType,
            unit = deviceUnit,
            isProducing = isProducing,
            subscriptions = subscriptionsWithProvider,
            locationId = LocationId(locationId)
        )
    }
}
