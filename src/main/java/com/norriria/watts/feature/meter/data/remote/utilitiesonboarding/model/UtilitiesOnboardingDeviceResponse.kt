/*
 * Gson model of one device in the onboarding device list, converted into the domain
 * OnboardingDevice.
 */
package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.user.data.source.remote.response.RemoteDeviceType

@Keep
data class UtilitiesOnboardingDeviceResponse(
    @SerializedName("providerDeviceId") val providerDeviceId: String?,
    @SerializedName("providerDeviceNumber") val providerDeviceNumber: String?,
    @SerializedName("type") val type: RemoteDeviceType?
) {
    /**
     * Requires all three fields and checks them in the order id, number, type; the first one found
     * null throws InvalidApiDataException. The type is replaced by its domainType, so a response
     * with id a1, number 42 and a non-null type becomes an OnboardingDevice carrying a1, 42 and
     * that type's domainType.
     */
    fun toUtilitiesOnboardingDevice(): OnboardingDevice {
        val deviceId = providerDeviceId
            ?: throw InvalidApiDataException("UtilitiesOnboarding device response is missing [providerDeviceId] field")

        val deviceNumber = providerDeviceNumber
            ?: throw InvalidApiDataException("UtilitiesOnboarding device response is missing [providerDeviceNumber] field")

        return OnboardingDevice(
            providerDeviceId = deviceId,
            providerDeviceNumber = deviceNumber,
            type = (type ?: throw InvalidApiDataException("Unsupported or missing UtilitiesOnboarding device type")).domainType
        )
    }
}
