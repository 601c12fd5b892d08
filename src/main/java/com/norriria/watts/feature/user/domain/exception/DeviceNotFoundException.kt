/*
 * Exception for a missing device, with or without a message.
 */
package com.norriria.watts.feature.user.domain.exception

class DeviceNotFoundException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
}
