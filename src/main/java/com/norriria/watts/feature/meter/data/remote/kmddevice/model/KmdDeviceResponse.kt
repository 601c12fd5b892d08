/*
 * Gson model of a KMD device entry that converts into the domain OnboardingDevice, rejecting any
 * entry that lacks a required field.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice

@Keep
data class KmdDeviceResponse(
    @SerializedName("providerDeviceId")
    val providerDeviceId: String?,
    @SerializedName("providerDeviceNumber")
    val providerDeviceNumber: String?,
    @SerializedName("type")
    val type: KmdDeviceType?
) {
    /**
     * Arguments are evaluated in order, so the first null among id, number and type throws
     * InvalidApiDataException with that field's message; a type code Gson cannot match to
     * KmdDeviceType also arrives as null and fails with the type message.
     */
    @Throws(InvalidApiDataException::class)
    fun asHelsingorDevice(): OnboardingDevice {
        return OnboardingDevice(
            providerDeviceId = providerDeviceId
                ?: throw InvalidApiDataException("KMD device response is missing [providerDeviceId] field"),
            providerDeviceNumber = providerDeviceNumber
                ?: throw InvalidApiDataException("KMD device response is missing [providerDeviceNumber] field"),
            type = type?.domainType
                ?: throw InvalidApiDataException("Unsupported or missing KMD device type")
        )
    }
}
