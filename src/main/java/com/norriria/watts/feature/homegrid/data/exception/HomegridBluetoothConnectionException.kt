/*
 * Carries a message; connect maps it to HomegridWifiSetupFailedDeviceOperationException.
 */
package com.norriria.watts.feature.homegrid.data.exception

class HomegridBluetoothConnectionException(message: String): Exception(message)
