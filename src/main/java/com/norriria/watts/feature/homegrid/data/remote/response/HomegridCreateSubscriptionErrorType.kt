/*
 * Maps the two subscription-creation error codes to pairing exceptions, one per code.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import com.norriria.watts.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionAlreadyCreatedException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionLocationIdNotFoundException

/** The backend's errorCode; each code stands for the exception the caller throws. */
enum class HomegridCreateSubscriptionErrorType {
    ALREADY_CREATED,
    LOCATION_ID_NOT_FOUND,
    ;

    /**
     * This is computed on each access, so every caller gets its own exception. Each exception
     * carries a fixed message, not the backend's errorMessage.
     */
    val exception: Exception
        get() = when (this) {
            ALREADY_CREATED -> HomegridPairingCreateSubscriptionAlreadyCreatedException("Subscription already created")
            LOCATION_ID_NOT_FOUND -> HomegridPairingCreateSubscriptionLocationIdNotFoundException("Location not found")
        }
}
