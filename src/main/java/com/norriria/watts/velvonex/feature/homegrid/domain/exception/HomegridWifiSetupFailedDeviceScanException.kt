/*
 * Plain exception whose message is supplied by the code that throws it.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridWifiSetupFailedDeviceScanException(message: String) : Exception(message)
