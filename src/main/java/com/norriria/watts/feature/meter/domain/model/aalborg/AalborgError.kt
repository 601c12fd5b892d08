/*
 * Separates a blocked user from any other failure as exception subtypes that callers can match on.
 */
package com.norriria.watts.feature.meter.domain.model.aalborg

sealed class AalborgError : Exception() {
    class Generic : AalborgError()

    class UserBlocked : AalborgError()
}
