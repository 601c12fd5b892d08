/*
 * Writes the single byte 1 to the start-scan characteristic and suspends until the write
 * completes, returning the written data.
 */
package homegrid.bluetooth.flows

import android.bluetooth.BluetoothGattCharacteristic
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.ktx.suspend

internal class WriteEnableLambda(
    private val manager: HomegridBleDeviceManager
) : suspend () -> Data {

    override suspend fun invoke(): Data {
        // ObserveWifiNetworksLambda hands this write to the manager before it emits networks.
        return manager.writeCharacteristic(
            manager.wifiStartScanCharacteristic,
            byteArrayOf(1),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
        ).suspend()
    }
}
