/*
 * Reads the device-id characteristic through the given manager and returns it as a string. invoke
 * suspends until the read completes, passes the data to a StringResponse, and returns its value or
 * throws when the response is invalid or holds no value.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth

import android.bluetooth.BluetoothDevice
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.StringResponse
import no.nordicsemi.android.ble.callback.BeforeCallback
import no.nordicsemi.android.ble.exception.InvalidDataException
import no.nordicsemi.android.ble.ktx.suspend

internal class RegistrationIdReadLambda internal constructor(private val manager: HomegridBleDeviceManager) {
    suspend operator fun invoke(): String {

        // Captured by the before callback, which runs before the read executes, so it is set when
        // the non-null assertion below runs.
        var device: BluetoothDevice? = null

        val response = StringResponse()
        manager
            .read(manager.deviceIdCharacteristic)
            .before(
                BeforeCallback { device = it }
            )
            .suspend()
            .apply {
                response.onDataReceived(device!!, this)
            }

        // An invalid response throws InvalidDataException, while a valid response with a null
        // value throws the manager's registration-id exception.
        return if (response.isValid)
            response.value ?: throw HomegridBleDeviceManager.FailedToRetrieveRegistrationIdException("Registration id can not be [ null ]")
        else
            throw InvalidDataException(response)
    }
}
