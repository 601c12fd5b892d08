/*
 * Maps the string error codes "0", "1" and "2" in a response to enum constants. Each constant
 * holds a domain exception that callers can raise for that case.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.DuplicatedDeviceException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.FailedTryLaterException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.NoConsentException

@Keep
enum class ErrorType(val exception: Exception) {
    /**
     * Each exception instance is created once, when the enum is initialised, and the same instance
     * is shared by every use of its constant.
     */
    @SerializedName("0") NO_CONSENT(NoConsentException("No consent provided for Energinet onboarding")),
    @SerializedName("1") DUPLICATED_DEVICES(DuplicatedDeviceException("Duplicated Energinet device")),
    @SerializedName("2") FAILED_ATM_WILL_TRY_LATER(FailedTryLaterException("Failed Energinet onboarding at the moment, will try later"))
}
