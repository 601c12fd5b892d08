package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType

@Keep
@StabilityInferred(parameters = 0)
data class HomegridInverterSettingsResponse(
    @SerializedName("inverterType") val inverterType: String?,
    @SerializedName("ipAddress") val ipAddress: String?,
    @SerializedName("port") val port: Int?,
    @SerializedName("inverterTypes") val inverterTypesList: List<String>?,
    @SerializedName("isDiscovered") val isDiscovered: Boolean,
) {

    /**
     * Returns null when the response has no inverterTypes list. An empty list stays empty, and the
     * filter below can also leave a non-empty list empty.
     */
    fun buildInverterTypesList(): List<InverterType>? {
        return inverterTypesList
            // Note: "Dummy" and "AutoDetected" are not selectable inverter types; filter out both from the list.
            ?.filter { value ->
                value != INVERTER_TYPE_DUMMY && value != INVERTER_TYPE_AUTO_DISCOVERED
            }?.map { value -> InverterType(value) }
    }

    /**
     * isDiscovered becomes isAutoDiscovered. ipAddress and port pass through unchanged, so null
     * stays null.
     */
    fun toDomainModel(): InverterSettings = InverterSettings(
        isAutoDiscovered = isDiscovered,
        ipAddress = ipAddress,
        port = port,
        inverterType = inverterType
            // Note: "AutoDetected" maps to no inverter type.
            ?.takeUnless { value ->
                value == INVERTER_TYPE_AUTO_DISCOVERED
            }?.let { value ->
                InverterType(value)
            }
    )
}
