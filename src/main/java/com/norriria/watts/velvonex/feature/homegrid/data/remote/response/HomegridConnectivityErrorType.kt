/*
 * Turns a connectivity error code into a domain exception for the caller. A new instance is built
 * on each read, so every throw records its own stack trace.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSerialNoNotFoundException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridConnectivityErrorType {
    NO_CONNECTION_TO_DEVICE,
    SERIAL_NO_NOT_FOUND,
    ;

    /**
     * Typed as Exception, as in the binding mapping. The when covers every constant, so new codes
     * must be mapped here.
     */
    val exception: Exception
        get() = when (this) {
            NO_CONNECTION_TO_DEVICE -> HomegridSetupNoConnectionToDeviceException("No connection to the Homegrid")
            SERIAL_NO_NOT_FOUND -> HomegridSetupSerialNoNotFoundException("Serial number not found")
        }
}
