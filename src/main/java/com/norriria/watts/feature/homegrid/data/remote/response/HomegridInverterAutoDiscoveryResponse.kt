/*
 * Maps an inverter auto-discovery result into InverterSettings without rejecting anything. A
 * missing type, IP address or port stays null, so InverterSettings can hold a partial result.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType

data class HomegridInverterAutoDiscoveryResponse(
    @SerializedName("inverterType")
    val inverterType: String?,

    @SerializedName("ipAddress")
    val ipAddress: String?,

    @SerializedName("port")
    val port: Int?,

    @SerializedName("isDiscovered")
    val isDiscovered: Boolean,
) {

    fun toDomainModel(): InverterSettings {
        return InverterSettings(
            isAutoDiscovered = isDiscovered,
            ipAddress = ipAddress,
            port = port,
            inverterType = inverterType?.let { InverterType(inverterType) },
        )
    }
}
