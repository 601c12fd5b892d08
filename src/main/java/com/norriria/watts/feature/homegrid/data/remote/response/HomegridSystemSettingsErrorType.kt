package com.norriria.watts.feature.homegrid.data.remote.response

import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsEmptyValueException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsMinGreaterThanMaxException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsOutOfBoundsException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsUnableToConnectException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsUnableToFindException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsUnsupportedValueException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridSystemSettingsErrorType {
    UNSUPPORTED_VALUE,
    OUT_OF_BOUNDS,
    MIN_GREATER_THAN_MAX,
    EMPTY_VALUE,
    UNABLE_TO_FIND,
    UNABLE_TO_CONNECT,
    ;

    val exception: Exception
        get() = when (this) {
            UNSUPPORTED_VALUE -> HomegridSetupSaveSystemSettingsUnsupportedValueException("Unsupported value")
            OUT_OF_BOUNDS -> HomegridSetupSaveSystemSettingsOutOfBoundsException("Value out of bounds")
            MIN_GREATER_THAN_MAX -> HomegridSetupSaveSystemSettingsMinGreaterThanMaxException("Minimum greater than maximum")
            EMPTY_VALUE -> HomegridSetupSaveSystemSettingsEmptyValueException("Empty value")
            UNABLE_TO_FIND -> HomegridSetupSaveSystemSettingsUnableToFindException("Unable to find the Homegrid")
            UNABLE_TO_CONNECT -> HomegridSetupSaveSystemSettingsUnableToConnectException("Unable to connect")
        }
}
