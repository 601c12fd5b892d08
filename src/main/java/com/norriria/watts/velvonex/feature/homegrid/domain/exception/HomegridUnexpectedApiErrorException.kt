package com.norriria.watts.velvonex.feature.homegrid.domain.exception

/** Thrown whenever an unexpected error occurs while doing an api request. */
class HomegridUnexpectedApiErrorException(
    cause: Throwable,
) : Exception(cause)
