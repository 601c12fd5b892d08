/*
 * Translates the backend's codes for a failed inverter save into one setup exception class per
 * code. Callers can then tell a rejected value from an inverter that cannot be found or reached by
 * the exception's class. The six codes map one to one onto six exception classes, and each
 * exception carries a fixed message instead of the backend's text.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterEmptyValueException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterMinGreaterThanMaxException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterOutOfBoundsException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterUnableToConnectException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterUnableToFindException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveInverterUnsupportedValueException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridInverterSettingsErrorType {
    UNSUPPORTED_VALUE,
    OUT_OF_BOUNDS,
    MIN_GREATER_THAN_MAX,
    EMPTY_VALUE,
    UNABLE_TO_FIND,
    UNABLE_TO_CONNECT,
    ;

    /**
     * Evaluated on each access, so a new exception is built every time. The when has no else
     * branch, so a seventh constant does not compile until it is mapped.
     */
    val exception: Exception
        get() = when (this) {
            UNSUPPORTED_VALUE -> HomegridSetupSaveInverterUnsupportedValueException("Unsupported value")
            OUT_OF_BOUNDS -> HomegridSetupSaveInverterOutOfBoundsException("Value out of bounds")
            MIN_GREATER_THAN_MAX -> HomegridSetupSaveInverterMinGreaterThanMaxException("Minimum greater than maximum")
            EMPTY_VALUE -> HomegridSetupSaveInverterEmptyValueException("Empty value")
            UNABLE_TO_FIND -> HomegridSetupSaveInverterUnableToFindException("Unable to find the inverter")
            UNABLE_TO_CONNECT -> HomegridSetupSaveInverterUnableToConnectException("Unable to connect")
        }
}
