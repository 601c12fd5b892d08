package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridConfigurationState

@Keep
data class HomegridValidateOnboardingCompletedResponse(
    @SerializedName("systemSettings")
    val systemSettings: Boolean?,
    @SerializedName("inverterSettings")
    val inverterSettings: Boolean?,
    @SerializedName("geoLocation")
    val geoLocation: Boolean?
) {

    @Throws(Exception::class)
    fun toDomainModel(): HomegridConfigurationState {
        // The flags are checked in order: system, then inverter, then address. If several are
        // null, only the first missing one is named in the thrown Exception. A false value passes
        // through as not configured.
        val isSystemSettingsConfigured = systemSettings
            ?: throw Exception("Null isSystemSettingsConfigured is not supported")
        val isInverterSettingsConfigured = inverterSettings
            ?: throw Exception("Null isInverterSettingsConfigured is not supported")
        val isAddressConfigured = geoLocation
            ?: throw Exception("Null isAddressConfigured is not supported")
        return HomegridConfigurationState(
            isSystemSettingsConfigured,
            isInverterSettingsConfigured,
            isAddressConfigured
        )
    }
}
