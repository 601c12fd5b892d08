/*
 * Turns a settings error code into a domain exception. The getter builds a new instance on each
 * read, so no exception object is shared between calls.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnauthorizedOperationException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridAllSettingsErrorType {
    DEVICE_OFFLINE,
    UNAUTHORIZED,
    ;

    /**
     * The when covers every constant, so a new code fails to compile until it is mapped.
     * UNAUTHORIZED gives the same exception type as the add-location mapping.
     */
    val exception: Throwable
        get() = when (this) {
            DEVICE_OFFLINE -> HomegridSettingsDeviceOfflineException("Homegrid is offline")
            UNAUTHORIZED -> HomegridUnauthorizedOperationException("Not authorized for this Homegrid")
        }
}
