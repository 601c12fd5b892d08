/*
 * Message-carrying exception type, distinct so that callers can handle this case on its own.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridWifiSetupNoDevicesFoundException(message: String) : Exception(message)
