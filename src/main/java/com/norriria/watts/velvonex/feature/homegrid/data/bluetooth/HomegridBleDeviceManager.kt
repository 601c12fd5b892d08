/*
 * Wraps one Bluetooth LE device in a Nordic BleManager that reads its serial, registration id and
 * last error, starts a Wi-Fi scan and sends Wi-Fi credentials over GATT characteristics. After
 * connection the library calls isRequiredServiceSupported, which looks up eight characteristics
 * and accepts the device only if all are found, and then initialize, which subscribes to
 * scan-result and Wi-Fi-status notifications and folds them into two state flows. The suspend
 * getters and writers go through runWhenReady, which connects on demand and runs the GATT request
 * only once the state is Ready. onServicesInvalidated clears the characteristics, and release
 * cancels the collectors and disconnects.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.WifiConnectionStatusResponse
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.WifiScanResultResponse
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.ktx.asValidResponseFlow
import no.nordicsemi.android.ble.ktx.getCharacteristic
import no.nordicsemi.android.ble.ktx.stateAsFlow
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.ktx.suspend
import no.nordicsemi.android.ble.ktx.suspendForValidResponse

@SuppressLint("MissingPermission")
internal class HomegridBleDeviceManager(
    context: Context,
    private val device: BluetoothDevice,
    private val logger: Logger,
    ioDispatcher: CoroutineDispatcher
) : BleManager(context) {

    /**
     * Held for the duration of one connect request; callers that find it locked return at once
     * instead of queueing a second connect, and runWhenReady still waits for Ready through the
     * state flow.
     */
    private val connectMutex = Mutex()
    /**
     * Scope for the notification collectors; release cancels it, after which launches on it no
     * longer run, so an instance cannot be reused after release.
     */
    private val scope = CoroutineScope(ioDispatcher)
    private var scanResultJob: Job? = null
    private var wifiStatusJob: Job? = null
    /**
     * Networks keyed by name, so a later scan result with the same name replaces the earlier entry
     * while keeping its position in the map.
     */
    val wifiNetworks = MutableStateFlow<Map<String, WifiNetwork>>(emptyMap())
    /**
     * Last connected flag from the status notification; false until the first notification
     * arrives.
     */
    val wifiConnected = MutableStateFlow(false)

    /**
     * Set by isRequiredServiceSupported during service discovery and set back to null by
     * onServicesInvalidated, so these are null before discovery and after invalidation.
     */
    var serialCharacteristic: BluetoothGattCharacteristic? = null
    var wifiStatusCharacteristic: BluetoothGattCharacteristic? = null
    var wifiStartScanCharacteristic: BluetoothGattCharacteristic? = null
    var wifiScanResultCharacteristic: BluetoothGattCharacteristic? = null
    var wifiNameCharacteristic: BluetoothGattCharacteristic? = null
    var wifiPasswordCharacteristic: BluetoothGattCharacteristic? = null
    var deviceIdCharacteristic: BluetoothGattCharacteristic? = null
    var errorStateCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Waits until the device is ready, connecting it when it is disconnected, and then runs [block].
     */
    suspend fun <T> runWhenReady(block: suspend () -> T): T =
        stateAsFlow().transform { state ->
            when (state) {
                is ConnectionState.Disconnected -> connect()
                is ConnectionState.Connecting,
                is ConnectionState.Disconnecting,
                is ConnectionState.Initializing -> Unit
                is ConnectionState.Ready -> emit(block())
            }
        }.first()

    /**
     * Connects directly rather than with auto-connect, retrying up to 7 times with 700 ms between
     * tries and a 7000 ms timeout; suspend throws if the request fails, and the finally unlocks so
     * a later call can try again.
     */
    suspend fun connect() {
        // tryLock never suspends: a second caller arriving while a connect runs skips the request
        // and returns at once.
        if (connectMutex.tryLock()) {
            try {
                connect(device)
                    .retry(7, 700)
                    .useAutoConnect(false)
                    .timeout(7000L)
                    .suspend()
            } finally {
                connectMutex.unlock()
            }
        }
    }

    /** readCharacteristic is protected in BleManager; the read lambdas call it through here. */
    internal fun read(characteristic: BluetoothGattCharacteristic?) = readCharacteristic(characteristic)

    /**
     * Reads the serial characteristic once Ready and decodes its bytes from offset 0 as a string;
     * a missing value raises FailedToRetrieveSerialException.
     */
    suspend fun getDeviceSerial(): String = runWhenReady {
        readCharacteristic(serialCharacteristic)
            .suspendForValidResponse<ProfileReadResponse>()
            .rawData?.getStringValue(0)
            ?: throw FailedToRetrieveSerialException("Failed to retrieve serial")
    }

    /**
     * Same read on the error-state characteristic, but a missing value yields null rather than an
     * exception.
     */
    suspend fun getLastError(): String? = runWhenReady {
        readCharacteristic(errorStateCharacteristic)
            .suspendForValidResponse<ProfileReadResponse>()
            .rawData?.getStringValue(0)
    }

    /**
     * Like getDeviceSerial but on the device-id characteristic, failing with
     * FailedToRetrieveRegistrationIdException.
     */
    suspend fun getRegistrationId(): String = runWhenReady {
        readCharacteristic(deviceIdCharacteristic)
            .suspendForValidResponse<ProfileReadResponse>()
            .rawData?.getStringValue(0)
            ?: throw FailedToRetrieveRegistrationIdException("Failed to retrieve registration id")
    }

    /**
     * Runs after isRequiredServiceSupported accepted the device, so the characteristics used here
     * are set. The old jobs are cancelled first so a reconnect does not leave two collectors
     * updating the same flows.
     */
    override fun initialize() {
        scanResultJob?.cancel()
        wifiStatusJob?.cancel()
        // Each valid scan-result notification carrying a network is merged into wifiNetworks;
        // responses whose state is null are dropped.
        scanResultJob = scope.launch(Dispatchers.Unconfined) {
            setNotificationCallback(wifiScanResultCharacteristic)
                .asValidResponseFlow<WifiScanResultResponse>()
                .mapNotNull { it.state }
                .collect { network -> wifiNetworks.update { it + (network.name to network) } }
        }
        // Each valid status notification overwrites wifiConnected with its isConnected value.
        wifiStatusJob = scope.launch(Dispatchers.Unconfined) {
            setNotificationCallback(wifiStatusCharacteristic)
                .asValidResponseFlow<WifiConnectionStatusResponse>()
                .map { it.isConnected }
                .collect { wifiConnected.value = it }
        }
        // Enable notifications. Callbacks are registered by the collectors launched above: unconfined, they register
        // them before these lines run, so the first scan result, sent as soon as notifications are on, is not lost
        enableNotifications(wifiScanResultCharacteristic).enqueue()
        enableNotifications(wifiStatusCharacteristic).enqueue()
    }

    /**
     * Looks for the serial characteristic with the read property in every service whose id matches
     * InformationService, stopping at the first match. It then takes the seven Homegrid
     * characteristics from the HomegridService service, each with the property it must support.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        for (service in gatt.services) {
            if (service.uuid != InformationService.serviceId) continue
            val characteristic = service.getCharacteristic(
                InformationService.SERIAL.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_READ
            )
            if (characteristic != null) {
                serialCharacteristic = characteristic
                break
            }
        }
        gatt.getService(HomegridService.serviceId)?.let { service ->
            wifiStatusCharacteristic = service.getCharacteristic(
                HomegridService.WIFI_STATUS.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY
            )

            wifiStartScanCharacteristic = service.getCharacteristic(
                HomegridService.WIFI_START_SCAN.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_WRITE
            )

            wifiScanResultCharacteristic = service.getCharacteristic(
                HomegridService.WIFI_SCAN_RESULT.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY
            )

            wifiNameCharacteristic = service.getCharacteristic(
                HomegridService.WIFI_NAME.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_WRITE
            )

            wifiPasswordCharacteristic = service.getCharacteristic(
                HomegridService.WIFI_PASSWORD.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_WRITE
            )

            deviceIdCharacteristic = service.getCharacteristic(
                HomegridService.DEVICE_ID.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_READ
            )

            errorStateCharacteristic = service.getCharacteristic(
                HomegridService.ERROR_STATE.characteristicId,
                BluetoothGattCharacteristic.PROPERTY_READ
            )
        }
        // Returns true only when none of the eight is null; a device lacking, say, the error-state
        // characteristic is treated by the library as unsupported.
        return listOf(
            serialCharacteristic,
            wifiStatusCharacteristic,
            wifiStartScanCharacteristic,
            wifiScanResultCharacteristic,
            wifiNameCharacteristic,
            wifiPasswordCharacteristic,
            deviceIdCharacteristic,
            errorStateCharacteristic
        ).contains(null)
            .not()
    }

    /**
     * Routes the library's log output to the app logger under TAG. Only INFO, WARN and ERROR reach
     * it, so DEBUG and VERBOSE messages are dropped, and errors are wrapped in an Exception built
     * from the message.
     */
    override fun log(priority: Int, message: String) {
        when (priority) {
            Log.INFO -> logger.i(TAG, message)
            Log.WARN -> logger.w(TAG, message)
            Log.ERROR -> logger.e(TAG, Exception(message))
        }
    }

    fun observeWiFiConnected(): Flow<Boolean> = wifiConnected
    /**
     * Wrapping in flow gives each collector its own mapping over wifiNetworks. Being a StateFlow,
     * it first yields the current networks, then a new list after each change, in the order the
     * names were first added.
     */
    fun observeWifiNetworks(): Flow<List<WifiNetwork>> = flow {
        emitAll(wifiNetworks.map { it.values.toList() })
    }

    /**
     * Called by the library when the services go away, such as on disconnect; nulling the fields
     * keeps stale handles out of use until the next discovery sets them again.
     */
    override fun onServicesInvalidated() {
        serialCharacteristic = null
        wifiStatusCharacteristic = null
        wifiStartScanCharacteristic = null
        wifiScanResultCharacteristic = null
        wifiNameCharacteristic = null
        wifiPasswordCharacteristic = null
        deviceIdCharacteristic = null
        errorStateCharacteristic = null
    }

    /**
     * Order matters: isReady is read before cancelQueue, then a disconnect is enqueued only if the
     * link was ready, so an idle manager is not asked to disconnect.
     */
    fun release() {
        scope.cancel()
        val wasConnected = isReady
        cancelQueue()
        if (wasConnected) {
            disconnect().enqueue()
        }
    }

    /**
     * Writes the single byte 1 to the start-scan characteristic as a write with response and
     * returns the data the library reports as written.
     */
    suspend fun restartWiFi(): Data = runWhenReady {
        writeCharacteristic(
            wifiStartScanCharacteristic,
            byteArrayOf(1),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        ).suspend()
    }

    /**
     * Writes the name, then the password, each as UTF-8 bytes and each awaited before the next. A
     * null password is sent as zero bytes, and the returned Data comes from the password write. If
     * the name write fails, suspend throws and the password is not sent.
     */
    suspend fun setWifi(network: WifiNetwork, password: String? = null): Data = runWhenReady {
        writeCharacteristic(
            wifiNameCharacteristic,
            network.name.toByteArray(),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        ).suspend()
        writeCharacteristic(
            wifiPasswordCharacteristic,
            password.orEmpty().toByteArray(),
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        ).suspend()
    }

    /**
     * Thrown by getRegistrationId and getDeviceSerial when the read returns no data.
     */
    class FailedToRetrieveRegistrationIdException(message: String) : Exception(message)
    class FailedToRetrieveSerialException(message: String) : Exception(message)

    companion object {
        private const val TAG = "HomegridBleDeviceManager"
    }
}
