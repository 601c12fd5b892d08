/*
 * Exception for Homegrid Bluetooth connection failures, carrying a caller-supplied message.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.exception

class HomegridBluetoothConnectionException(
    message: String
) : Exception(message)
