/*
 * Writes the single byte 2 to the start-scan characteristic and suspends until the write
 * completes.
 */
package homegrid.bluetooth.flows

import android.bluetooth.BluetoothGattCharacteristic
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.ktx.suspend

internal class WriteDisableLambda(
    private val manager: HomegridBleDeviceManager
) : suspend () -> Data {

    override suspend fun invoke(): Data {
        // WriteEnableLambda writes 1 to this same characteristic; the default write type expects
        // an acknowledgement.
        return manager.writeCharacteristic(
            manager.wifiStartScanCharacteristic,
            byteArrayOf(2),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
        )
            .suspend()
    }
}
