package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import timber.log.Timber

@Keep
data class LocationResponse(
    @SerializedName("LocationId") val locationId: LocationId,
    @SerializedName("Name") val name: String,
    @SerializedName("Address") val address: RemoteAddress,
    @SerializedName("Persons") val persons: Int?,
    @SerializedName("SquareMeters") val squareMeters: Int?,
    @SerializedName("PrimaryHeatingType") val primaryHeatingType: RemoteHeatingType,
    @SerializedName("ObbeLiaType") val obbeLiaType: RemoteHeatingType,
    @SerializedName("HouseType") val houseType: RemoteHouseType,
    @SerializedName("Default") val isDefault: Boolean,
    @SerializedName("Devices") val devices: List<RemoteDevice>,
) {
    fun toDomainModel(): Location {
        // A missing square-meter or person count becomes 0. For example, squareMeters null gives
        // areaInMeters 0.
        return Location(
            id = locationId,
            name = name,
            areaInMeters = squareMeters ?: 0,
            personCount = persons ?: 0,
            primaryHeating = primaryHeatingType.domainType,
            obbeLia = obbeLiaType.domainType,
            houseType = houseType.domainType,
            isDefault = isDefault,
            address = address.toDomainModel(),
            // Devices that fail to convert are logged and skipped
            devices = devices.mapNotNull {
                try {
                    it.toDomainModel()
                } catch (exc: Exception) {
                    // Only device conversion is caught one element at a time. A failure in the
                    // address conversion is not caught and fails the whole call.
                    Timber.e(exc, "Error parsing device [${it.deviceId}]")
                    null
                }
            }
        )
    }
}
