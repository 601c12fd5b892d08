package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType

@Keep
data class HomegridInverterSettingsResponse(
    @SerializedName("inverterType")
    val inverterType: String?,
    @SerializedName("ipAddress")
    val ipAddress: String?,
    @SerializedName("port")
    val port: Int?,
    @SerializedName("inverterTypes")
    val inverterTypesList: List<String>?,
    @SerializedName("isDiscovered")
    val isDiscovered: Boolean
) {

    // Placeholder types (dummy and auto-detected) are not offered as selectable inverter types
    fun buildInverterTypesList(): List<InverterType>? = inverterTypesList
        ?.filterNot { it == INVERTER_TYPE_DUMMY || it == INVERTER_TYPE_AUTO_DISCOVERED }
        ?.map { InverterType(it) }

    /**
     * A type of AutoDetected becomes a null type, the same as a missing one, so InverterSettings
     * never carries that placeholder.
     */
    fun toDomainModel() = InverterSettings(
        isDiscovered,
        ipAddress,
        port,
        inverterType?.takeIf { it != INVERTER_TYPE_AUTO_DISCOVERED }
            ?.let(::InverterType)
    )
}
