package com.norriria.watts.feature.energinet.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.DuplicatedDeviceException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.FailedTryLaterException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception.NoConsentException

/**
 * Enum class representing different error types that can occur in the Energinet module.
 *
 * Each error type is associated with a specific [Exception] subclass that provides
 * additional information about the error.
 *
 * @property exception The associated [Exception] instance for the error type.
 */
@Keep
enum class ErrorType(val exception: Exception) {
    /**
     * Error indicating that no consent was provided for Energinet onboarding.
     */
    @SerializedName("0") NO_CONSENT(NoConsentException("No consent provided for Energinet onboarding")),

    /**
     * Error indicating that duplicated Energinet devices were detected.
     */
    @SerializedName("1") DUPLICATED_DEVICES(DuplicatedDeviceException("Duplicated Energinet device")),

    /**
     * Error indicating that Energinet onboarding failed at the moment, and it will be retried later.
     */
    @SerializedName("2") FAILED_ATM_WILL_TRY_LATER(FailedTryLaterException("Failed Energinet onboarding at the moment, will try later"))
}
