/*
 * Maps network configuration error codes to exceptions from both the settings and the setup
 * groups.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import com.norriria.watts.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupUnauthorizedOperationException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridNetworkConfigurationErrorType {
    DEVICE_OFFLINE,
    UNAUTHORIZED,
    ;

    val exception: Exception
        get() = when (this) {
            // Built with no message, unlike UNAUTHORIZED, which carries fixed text. Each access
            // creates a new instance.
            DEVICE_OFFLINE -> HomegridSettingsDeviceOfflineException()
            UNAUTHORIZED -> HomegridSetupUnauthorizedOperationException("Not authorized for this Homegrid")
        }
}
