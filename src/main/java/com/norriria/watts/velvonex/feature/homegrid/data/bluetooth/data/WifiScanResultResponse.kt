/*
 * Decodes each received CBOR payload into a WifiNetwork through CborDecoder and keeps the last
 * usable one in state. A payload is skipped, and state keeps its earlier value, when it has no
 * bytes, has too few attributes, lacks a name or has a blank name.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data

import android.bluetooth.BluetoothDevice
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data

class WifiScanResultResponse : ProfileReadResponse() {
    var state: WifiNetwork? = null
        private set

    @Throws(CborDecoder.UnsupportedWiFiDataStructureException::class)
    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        val wifiNetwork = data.getValue()?.let {
            try {
                CborDecoder.decode(it)
            } catch (_: CborDecoder.WiFiDataAttributesMissingException) {
                null
            }
        }
        when {
            wifiNetwork == null -> return
            wifiNetwork.name.isBlank() -> return
            else -> state = wifiNetwork
        }
    }
}
