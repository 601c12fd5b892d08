/*
 * Scans over BLE for advertisements carrying the meter service UUID and returns the meters found,
 * deduplicated by meter ID. A MeterScanCallback collects devices and resumes the suspended
 * continuation. It shares the start-time holder and the filter so that it can restart the scan.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.norriria.watts.feature.valtanex.data.bluetooth.exception.PermissionMissingException
import com.norriria.watts.feature.valtanex.domain.MeterScanner
import com.norriria.watts.feature.valtanex.domain.model.Meter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.time.Instant
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds

class BleMeterScanner(
    val context: Context,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MeterScanner {
    /**
     * Public so MeterScanCallback reuses it when it restarts the scan.
     */
    val filter: ScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid.fromString(ServiceUUIDs.METER_SERVICE))
        .build()

    override suspend fun scan(): List<Meter> = withContext(ioDispatcher) {
        // The callback resumes on a result that arrives more than six seconds after the scan
        // starts, or on a scan failure, so the timeout outlasts that window; with no meter in range
        // at all the caller gets an empty list rather than an error.
        val result = withTimeoutOrNull(10.seconds) {
            suspendCancellableCoroutine<List<Meter>> { continuation ->
                var startTime = Ref.ObjectRef<Instant>()
                try {
                    // A null scanner fails the non-null parameter check when MeterScanCallback is
                    // built, and the catch-all below ends the scan with that error.
                    val scanner = bluetoothAdapter.bluetoothLeScanner
                    val settings = ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
                    val scanCallback =
                        MeterScanCallback(startTime, scanner, continuation, this@BleMeterScanner, settings)
                    // Fires on timeout as well, so the platform scan stops together with the
                    // coroutine.
                    continuation.invokeOnCancellation {
                        scanner.stopScan(scanCallback)
                    }

                    // Set before startScan so the callback never reads an empty holder.
                    startTime.element = Instant.now()
                    scanner.startScan(mutableListOf(filter), settings, scanCallback)
                } catch (e: SecurityException) {
                    // Caught before Throwable, so a permission failure surfaces as
                    // PermissionMissingException.
                    continuation.resumeWithException(PermissionMissingException(e))
                } catch (throwable: Throwable) {
                    continuation.resumeWithException(throwable)
                }
            }
        } ?: emptyList()

        // Meters without an ID value are keyed on themselves and stay apart unless they are equal.
        // Meters that share an ID keep only the first one.
        result.distinctBy {
            it.getMeterId().getOrNull()?.value ?: it
        }
    }

    private val bluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }
}
