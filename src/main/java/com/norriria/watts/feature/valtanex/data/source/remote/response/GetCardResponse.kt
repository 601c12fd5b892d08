package com.norriria.watts.feature.valtanex.data.source.remote.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber

@Keep
@StabilityInferred(parameters = 1)
data class GetCardResponse(
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("isConnected")
    val isConnected: Boolean,
    @SerializedName("wiFi")
    val wifi: WiFi?,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("firmwareVersion")
    val firmware: String,
    @SerializedName("meterType")
    val meterType: RemoteMeterType,
    @SerializedName("firmwareUpdatePending")
    val firmwareUpdatePending: Boolean
) {
    /**
     * When the wiFi object is absent, both wifiName and wifiStrength on the Card end up null.
     */
    @Keep
    data class WiFi(
        @SerializedName("ssid")
        val ssid: String,
        @SerializedName("rssi")
        val rssi: Int
    )

    @Keep
    enum class RemoteMeterType(val domainType: MeterType){
        /**
         * Gson matches these names against the JSON value, so meterType arrives as "0" for NES and
         * "1" for SELVOMEX.
         */
        @SerializedName("0")
        NES(MeterType.NES),
        @SerializedName("1")
        SELVOMEX(MeterType.SELVOMEX)
    }

    // The serial number is validated before the ids are checked
    fun toDomainModel() = Card(
        serialNumber = SerialNumber.create(serialNumber).getOrElse {
            // The failure from SerialNumber.create becomes the cause of this exception, so the
            // original reason stays in the stack trace.
            throw IllegalArgumentException("Serial format is incorrect", it)
        },
        cardId = SubscriptionId(cardId!!),
        locationId = LocationId(locationId!!),
        meterType = meterType.domainType,
        isConnected = isConnected,
        wifiName = wifi?.ssid,
        wifiStrength = wifi?.rssi,
        firmware = firmware
    )
}
