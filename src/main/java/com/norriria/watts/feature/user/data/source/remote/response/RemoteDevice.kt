/*
 * Maps one device record from the remote API into the domain Device, first rejecting unit and
 * utility combinations the domain does not accept. Type and unit arrive as wire codes bound to
 * enum constants, and each subscription converts separately, so one bad entry does not fail the
 * device.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Device
import java.time.Instant
import timber.log.Timber

@Keep
data class RemoteDevice(
    @SerializedName("LocationId")
    val locationId: String,
    @SerializedName("DeviceId")
    val deviceId: String,
    @SerializedName("CreatedDateTime")
    val createdAt: Instant,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Type")
    val type: RemoteDeviceType,
    @SerializedName("Unit")
    val unit: RemoteDeviceUnit,
    @SerializedName("Production")
    val isProducing: Boolean,
    @SerializedName("Subscriptions")
    val subscriptions: List<RemoteSubscription>?
) {
    fun toDomainModel(): Device {
        // GJ and MWH are accepted only for district heating; otherwise a plain Exception is thrown
        // and no Device is built. For example, GJ on WATER throws, while KWH on WATER or GJ on
        // DISTRICT_HEATING passes.
        if (this.unit.domainUnit == DeviceUnit.GJ && this.type.domainType != UtilityType.DISTRICT_HEATING) {
            throw Exception("GJ only supported for district heating")
        }

        if (this.unit.domainUnit == DeviceUnit.MWH && this.type.domainType != UtilityType.DISTRICT_HEATING) {
            throw Exception("MWH only supported for district heating")
        }

        return Device(
            id = this.deviceId,
            name = this.name,
            createdAt = this.createdAt,
            type = this.type.domainType,
            unit = this.unit.domainUnit,
            isProducing = this.isProducing,
            // Subscriptions that fail to parse are logged and skipped
            subscriptions = this.subscriptions?.mapNotNull {
                // Conversion throws when the provider or a date is missing. Returning null lets
                // mapNotNull drop that entry, and a null list becomes empty.
                try {
                    it.toDomainModel()
                } catch (error: Exception) {
                    Timber.e(error, "Error parsing subscription [${it.id}] of device [${this.deviceId}]")
                    null
                }
            } ?: emptyList(),
            locationId = LocationId(this.locationId)
        )
    }
}
