/*
 * Runs a Bluetooth LE scan for devices advertising the gateway name and returns each one it finds
 * with its signal strength. Results arrive on a HomegridScanCallback, which writes them into a
 * shared, locked map. On failure the callback either retries through a ScanRetrier or resumes the
 * suspended coroutine with an exception. The callback never resumes it with a value, so a
 * successful scan lasts until the timeout cancels it, which stops the scan; the devices gathered
 * by then are copied and wrapped as domain devices.
 */
package com.norriria.watts.feature.homegrid.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.BleDeviceHandler
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.BleHomegridDevice
import com.norriria.watts.feature.homegrid.domain.HomegridDeviceScanner
import com.norriria.watts.feature.homegrid.domain.SignalStrength
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private const val DEVICE_NAME = "Hems Gateway"

class HomegridDeviceScannerImpl(
    private val context: Context,
    private val logger: Logger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HomegridDeviceScanner {
    /**
     * Public so the callback can restart a failed scan with the same name filter.
     */
    val filter = ScanFilter.Builder().setDeviceName(DEVICE_NAME).build()

    /**
     * Resolved on first use, so the system Bluetooth service is only looked up once a scan starts.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    /**
     * Scans for Homegrid gateways and returns them with their signal strength.
     */
    override suspend fun scan(timeout: Duration?): Map<HomegridDevice, SignalStrength> = withContext(ioDispatcher) {
        val scanner = bluetoothAdapter.bluetoothLeScanner
        val settings = ScanSettings.Builder().build()
        // Only put is locked because the callback writes through it from Bluetooth callbacks. The
        // final copy locks the same object. A device seen again overwrites its earlier strength
        // but keeps its first insertion position.
        val devices = object : LinkedHashMap<BluetoothDevice, SignalStrength>() {
            override fun put(key: BluetoothDevice, value: SignalStrength): SignalStrength? =
                synchronized(this) { super.put(key, value) }
        }
        // Mutable holder so the callback can reach a retrier that is only created inside the
        // timeout block.
        val retrierRef = Ref.ObjectRef<ScanRetrier?>()

        // The scan only ends early on failure; otherwise it runs until the timeout
        withTimeoutOrNull(timeout ?: longTimeout) {
            // Built from the timeout block's coroutine scope, and set before the callback is
            // created so retries find it.
            retrierRef.element = ScanRetrier(this)
            // Ends either by timeout cancellation, making withTimeoutOrNull return null, or by an
            // exception from the callback that propagates out of scan.
            suspendCancellableCoroutine<Map<HomegridDevice, SignalStrength>> { continuation ->
                val scanCallback = HomegridScanCallback(
                    continuation,
                    devices,
                    scanner,
                    retrierRef,
                    this@HomegridDeviceScannerImpl,
                    settings,
                )
                // This stop is what ends a normal, time-limited scan.
                continuation.invokeOnCancellation { scanner.stopScan(scanCallback) }
                scanner.startScan(listOf(filter), settings, scanCallback)
            }
        }

        // Copied under the map's lock because late results may still arrive. Each device is
        // wrapped with its advertised name.
        synchronized(devices) { devices.toMap() }
            .mapKeys { (device, _) -> BleHomegridDevice(BleDeviceHandler(context, device), device.name, logger) }
    }

    /**
     * Only longTimeout is read here; it is the 10-second default when scan gets a null timeout.
     */
    companion object {
        private val shortTimeout = 3.seconds
        private val mediumTimeout = 8.seconds
        private val longTimeout = 10.seconds
    }
}
