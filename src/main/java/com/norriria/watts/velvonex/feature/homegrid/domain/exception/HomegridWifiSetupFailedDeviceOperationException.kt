/*
 * Message-carrying exception type, separate from the settings hierarchies, with no wrapped cause.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridWifiSetupFailedDeviceOperationException(message: String) : Exception(message)
