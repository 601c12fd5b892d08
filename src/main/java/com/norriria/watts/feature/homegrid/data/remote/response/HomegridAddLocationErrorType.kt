/*
 * Backend error codes, each resolved by the exception getter to its own domain exception type with
 * a fixed message.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSaveLocationInvalidDataProvidedException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupSerialNoNotFoundException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSetupUnauthorizedOperationException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridAddLocationErrorType {
    INVALID_DATA_PROVIDED,
    SERIAL_NO_NOT_FOUND,
    UNAUTHORIZED,
    /**
     * The semicolon ends the constant list; Kotlin requires it before the members below.
     */
    ;

    /**
     * A getter, so each read builds a new exception instance; the exhaustive when fails to compile
     * until a new constant gets a branch.
     */
    val exception: Exception
        get() = when (this) {
            INVALID_DATA_PROVIDED -> HomegridSetupSaveLocationInvalidDataProvidedException("Invalid location data provided")
            SERIAL_NO_NOT_FOUND -> HomegridSetupSerialNoNotFoundException("Serial number not found")
            UNAUTHORIZED -> HomegridSetupUnauthorizedOperationException("Not authorized for this Homegrid")
        }
}
