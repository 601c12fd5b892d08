/*
 * Exception built either from a text message or by wrapping an underlying Throwable cause.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSettingsDeviceOfflineException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable): super(cause)
}
