/*
 * Sends a network's credentials as two UTF-8 writes in order, name then password, each suspending
 * until it is done.
 */
package homegrid.bluetooth.flows

import android.bluetooth.BluetoothGattCharacteristic
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.ktx.suspend

internal class WriteWifiCredentialsLambda(
    private val manager: HomegridBleDeviceManager,
    private val network: WifiNetwork,
    private val password: String?
) : suspend () -> Data? {

    override suspend fun invoke(): Data? {
        // The name can take more bytes than it has characters: "Café" becomes 5 bytes.
        manager.writeCharacteristic(
            manager.wifiNameCharacteristic,
            network.name.toByteArray(charset = Charsets.UTF_8),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
        ).suspend()

        // A null password returns null from inside the argument list, so only the name is written;
        // otherwise the data from the password write is returned.
        return manager.writeCharacteristic(
            manager.wifiPasswordCharacteristic,
            password?.toByteArray(charset = Charsets.UTF_8) ?: return null,
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
        ).suspend()
    }
}
