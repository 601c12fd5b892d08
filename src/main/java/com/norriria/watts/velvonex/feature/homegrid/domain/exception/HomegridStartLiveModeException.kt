/*
 * Exception created either from a message string or by wrapping another Throwable as cause.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridStartLiveModeException : Exception {
    constructor(message: String) : super(message)
    constructor(t: Throwable) : super(t)
}
