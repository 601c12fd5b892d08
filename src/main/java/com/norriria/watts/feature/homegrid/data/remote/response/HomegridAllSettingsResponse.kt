package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings

@Keep
data class HomegridAllSettingsResponse(
    @SerializedName("deviceSettings") val systemSettingsResponse: HomegridSystemSettingsResponse?,
    @SerializedName("inverterConfiguration") val inverterSettingsResponse: HomegridInverterSettingsResponse?,
    @SerializedName("geoLocation") val geoLocationResponse: HomegridGeoLocationResponse?,
) {
    /**
     * Sections are checked in order: system, then inverter, then geo location. If both
     * deviceSettings and geoLocation are absent, the message names SystemSettings.
     */
    fun toTripleDomainModels(): Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation> {
        val systemSettingsResponse = systemSettingsResponse?.toDomainModel()
            ?: throw InvalidApiDataException("Null SystemSettings are not accepted")

        val inverterSettingsResponse = inverterSettingsResponse?.toDomainModel()
            ?: throw InvalidApiDataException("Null InverterSettings are not accepted")
        val inverterInformationResponse = AllHomegridSettings.InverterInformation(
            inverterSettings = inverterSettingsResponse,
            inverterTypes = this.inverterSettingsResponse.buildInverterTypesList() ?: throw InvalidApiDataException(
                "Null InverterType list is not accepted"
            )
        )

        val geoLocationResponse = geoLocationResponse?.toDomainModel()
            ?: throw InvalidApiDataException("Null HomegridGeoLocation are not accepted")

        return Triple(systemSettingsResponse, inverterInformationResponse, geoLocationResponse)
    }
}
