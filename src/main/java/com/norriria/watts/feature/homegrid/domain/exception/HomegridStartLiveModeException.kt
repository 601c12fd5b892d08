/*
 * Has two constructors: one takes message text, and the other wraps a throwable cause.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridStartLiveModeException : Exception {

    constructor(message: String) : super(message)

    constructor(t: Throwable) : super(t)
}
