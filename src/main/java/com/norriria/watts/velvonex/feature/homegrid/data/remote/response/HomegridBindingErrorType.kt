/*
 * Turns a binding error code into a domain exception for the caller to throw. The getter builds a
 * fresh instance on every read, so no exception object or stack trace is shared between calls.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSerialNoNotFoundException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridBindingErrorType {
    BAD_PIN,
    SERIAL_NO_NOT_FOUND,
    NO_CONNECTION_TO_DEVICE,
    ;

    /**
     * Typed as Exception rather than Throwable, so callers can catch the result as an Exception.
     * The when covers every constant, so a new code fails to compile until it is mapped.
     */
    val exception: Exception
        get() = when (this) {
            BAD_PIN -> HomegridSetupBadPinException("Wrong PIN")
            SERIAL_NO_NOT_FOUND -> HomegridSetupSerialNoNotFoundException("Serial number not found")
            NO_CONNECTION_TO_DEVICE -> HomegridSetupNoConnectionToDeviceException("No connection to the Homegrid")
        }
}
