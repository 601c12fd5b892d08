package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration

@Keep
data class HomegridNetworkConfigurationResponse(
    @SerializedName("connectionType") val connectionType: ConnectionType?,
    @SerializedName("ssid") val ssid: String?,
    @SerializedName("signalStrength") val signalStrength: Int?
) {

    fun toDomainModel(): NetworkConfiguration {
        // Rejecting null first lets the when below match a non-null value, so it needs no null
        // branch. A missing connectionType makes the whole conversion fail.
        if (connectionType == null) throw InvalidApiDataException("null connectionType is not accepted")

        return when (connectionType) {
            ConnectionType.CONNECTION_BRIDGE -> NetworkConfiguration.Bridge
            ConnectionType.CONNECTION_ETHERNET -> NetworkConfiguration.Ethernet
            ConnectionType.CONNECTION_WIFI -> NetworkConfiguration.Wifi(ssid = ssid, signalStrength = signalStrength)
            ConnectionType.CONNECTION_UNSPECIFIED -> NetworkConfiguration.Unspecified
        }
    }

    enum class ConnectionType {
        /**
         * The wire values 0 to 3 select these constants through their SerializedName.
         */
        @SerializedName("0")
        CONNECTION_UNSPECIFIED,

        @SerializedName("1")
        CONNECTION_ETHERNET,

        @SerializedName("2")
        CONNECTION_WIFI,

        @SerializedName("3")
        CONNECTION_BRIDGE
    }
}
