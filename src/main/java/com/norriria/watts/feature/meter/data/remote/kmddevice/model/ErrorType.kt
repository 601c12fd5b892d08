package com.norriria.watts.feature.meter.data.remote.kmddevice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.meter.domain.exception.CustomerNotActiveException
import com.norriria.watts.feature.meter.domain.exception.CustomerNotFoundException
import com.norriria.watts.feature.meter.domain.exception.DeviceUnavailableException

/**
 * Error codes of the KMD device endpoints, each with the exception it is reported as.
 */
@Keep
enum class ErrorType(val exception: Exception) {
    @SerializedName("0") CUSTOMER_NOT_FOUND(CustomerNotFoundException()),
    @SerializedName("1") CUSTOMER_NOT_ACTIVE(CustomerNotActiveException()),
    @SerializedName("2") DEVICE_UNAVAILABLE(DeviceUnavailableException())
}
