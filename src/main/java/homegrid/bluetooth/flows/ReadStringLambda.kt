/*
 * Reads the error-state characteristic once and parses it into a string, throwing when the
 * response is invalid.
 */
package homegrid.bluetooth.flows

import android.bluetooth.BluetoothDevice
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.StringResponse
import no.nordicsemi.android.ble.exception.InvalidDataException
import no.nordicsemi.android.ble.ktx.suspend

internal class ReadStringLambda(
    private val manager: HomegridBleDeviceManager
) : suspend () -> String {

    override suspend fun invoke(): String {
        // The device that served the request is needed to parse the response
        var device: BluetoothDevice? = null

        // The before step runs ahead of the read itself, so device is filled in by the time the
        // bytes return.
        val data = manager.readCharacteristic(manager.errorStateCharacteristic)
            .before { device = it }
            .suspend()

        // The response is built by reflection, so StringResponse needs a no-argument constructor.
        val response = StringResponse::class.java.getDeclaredConstructor().newInstance()

        response.onDataReceived(device!!, data)
        if (!response.isValid) {
            throw InvalidDataException(response)
        }
        return response.value
    }
}
