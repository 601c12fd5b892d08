/*
 * Turns the first byte of a Bluetooth read, taken as unsigned, into a connected flag; only a value
 * of exactly 1 means connected.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data

class WifiConnectionStatusResponse : ProfileReadResponse() {

    var isConnected: Boolean = false
        private set

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        val value = data.getIntValue(Data.FORMAT_UINT8, 0)

        // A payload with no bytes makes getIntValue return null, which is unequal to 1 and gives
        // false.
        isConnected = value == 1
    }
}
