/*
 * Holds the latest Bluetooth read as UTF-8 text. value stays null until onDataReceived runs, and
 * is null again whenever the received Data carries no byte array.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data

class StringResponse : ProfileReadResponse() {
    var value: String? = null
        private set

    override fun onDataReceived(
        device: BluetoothDevice,
        data: Data
    ) {
        value = data.getValue()?.toString(charset = Charsets.UTF_8)
    }
}
