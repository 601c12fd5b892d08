package com.norriria.watts.velvonex.network.exception

/** Base network exception.*/
open class NetworkException(message: String, cause: Throwable? = null) : Exception(message, cause)
