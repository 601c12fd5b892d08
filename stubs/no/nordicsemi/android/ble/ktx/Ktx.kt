// Stand-in for nordic ble-ktx: coroutine and flow helpers over the served no.nordicsemi.android:ble requests.
package no.nordicsemi.android.ble.ktx

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.exception.InvalidDataException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.observer.ConnectionObserver

/** Enqueues the request and waits for it to finish; a failure throws RequestFailedException. */
suspend fun Request.suspend() {
    // Every fail status becomes RequestFailedException and an invalid request an
    // IllegalStateException, unlike the library, which throws DeviceDisconnectedException,
    // BluetoothDisabledException or InvalidRequestException for those cases.
    suspendCancellableCoroutine { continuation ->
        this
            .done { if (continuation.isActive) continuation.resume(Unit) }
            .fail { _, status -> if (continuation.isActive) continuation.resumeWithException(RequestFailedException(this, status)) }
            .invalid { if (continuation.isActive) continuation.resumeWithException(IllegalStateException("Invalid request")) }
            .enqueue()
    }
}

/** Reads and returns the received data. */
suspend fun ReadRequest.suspend(): Data {
    var received: Data? = null
    with { _, data -> received = data }
    (this as Request).suspend()
    return received ?: Data()
}

/** Writes and returns the data that was sent. */
suspend fun WriteRequest.suspend(): Data {
    var sent: Data? = null
    with { _, data -> sent = data }
    (this as Request).suspend()
    return sent ?: Data()
}

/** Reads into a new T; throws InvalidDataException when T finds the data invalid. */
suspend inline fun <reified T : ProfileReadResponse> ReadRequest.suspendForValidResponse(): T {
    val response = T::class.java.getDeclaredConstructor().newInstance()
    with(response)
    (this as Request).suspend()
    if (!response.isValid) throw InvalidDataException(response)
    return response
}

/** Each notification parsed into a new T; only valid ones are emitted. */
inline fun <reified T : ProfileReadResponse> ValueChangedCallback.asValidResponseFlow(): Flow<T> = callbackFlow {
    with { device: BluetoothDevice, data: Data ->
        val response = T::class.java.getDeclaredConstructor().newInstance()
        response.onDataReceived(device, data)
        if (response.isValid) trySend(response)
    }
    then { close() }
    awaitClose { }
}

/** The characteristic with this uuid that has the given property, or null. */
fun BluetoothGattService.getCharacteristic(uuid: UUID, property: Int): BluetoothGattCharacteristic? =
    characteristics.firstOrNull { it.uuid == uuid && (it.properties and property) != 0 }

private val connectionStates: MutableMap<BleManager, MutableStateFlow<ConnectionState>> =
    Collections.synchronizedMap(WeakHashMap())

/** The manager's connection state; observes it through the manager's connection observer. */
fun BleManager.stateAsFlow(): StateFlow<ConnectionState> = connectionStates.getOrPut(this) {
    val initial = when {
        isReady -> ConnectionState.Ready
        isConnected -> ConnectionState.Initializing
        else -> ConnectionState.Disconnected(ConnectionObserver.REASON_UNKNOWN)
    }
    val state = MutableStateFlow<ConnectionState>(initial)
    val previous = connectionObserver
    connectionObserver = object : ConnectionObserver {
        override fun onDeviceConnecting(device: BluetoothDevice) {
            state.value = ConnectionState.Connecting
            previous?.onDeviceConnecting(device)
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            state.value = ConnectionState.Initializing
            previous?.onDeviceConnected(device)
        }

        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            // The raw integer reason is stored here, whereas the library's Disconnected holds a
            // Reason enum.
            state.value = ConnectionState.Disconnected(reason)
            previous?.onDeviceFailedToConnect(device, reason)
        }

        override fun onDeviceReady(device: BluetoothDevice) {
            state.value = ConnectionState.Ready
            previous?.onDeviceReady(device)
        }

        override fun onDeviceDisconnecting(device: BluetoothDevice) {
            state.value = ConnectionState.Disconnecting
            previous?.onDeviceDisconnecting(device)
        }

        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
            state.value = ConnectionState.Disconnected(reason)
            previous?.onDeviceDisconnected(device, reason)
        }
    }
    state
}
