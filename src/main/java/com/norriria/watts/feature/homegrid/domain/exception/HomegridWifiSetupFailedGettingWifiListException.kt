/*
 * Direct Exception subclass whose only input is the message text.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridWifiSetupFailedGettingWifiListException(message: String) : Exception(message)
