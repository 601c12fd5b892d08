/*
 * Thrown by checkForErrors when the call itself throws. It accepts any mix of message and cause.
 */
package com.norriria.watts.common.api.exception

class InvalidApiDataException : Exception{
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)

}
