/*
 * Wraps a required cause; Exception(Throwable) sets the message to cause.toString().
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupUnexpectedApiErrorException(
    cause: Throwable,
) : Exception(cause)
