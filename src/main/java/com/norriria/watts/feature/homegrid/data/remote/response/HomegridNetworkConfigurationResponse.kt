package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration

@Keep
@StabilityInferred(parameters = 0)
data class HomegridNetworkConfigurationResponse(
    @SerializedName("connectionType") val connectionType: ConnectionType?,
    @SerializedName("ssid") val ssid: String?,
    @SerializedName("signalStrength") val signalStrength: Int?
) {

    fun toDomainModel(): NetworkConfiguration {
        // A missing connectionType is rejected rather than treated as Unspecified, and the check
        // lets the when below match a non-null value.
        if (connectionType == null) throw InvalidApiDataException("null connectionType is not accepted")

        return when (connectionType) {
            ConnectionType.CONNECTION_BRIDGE -> NetworkConfiguration.Bridge
            ConnectionType.CONNECTION_ETHERNET -> NetworkConfiguration.Ethernet
            // Only Wi-Fi keeps ssid and signalStrength, and either may still be null.
            ConnectionType.CONNECTION_WIFI -> NetworkConfiguration.Wifi(
                ssid = ssid,
                signalStrength = signalStrength
            )
            ConnectionType.CONNECTION_UNSPECIFIED -> NetworkConfiguration.Unspecified
        }
    }

    enum class ConnectionType {
        /**
         * For example, a JSON value of "2" becomes CONNECTION_WIFI.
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
