/*
 * Receives the results and failures of one scan started by HomegridDeviceScannerImpl and records
 * each found device's RSSI in the shared map. Both callbacks are synchronized on this object, so
 * map writes and the attempt count never change concurrently. Retryable error codes restart the
 * scan through the shared retrier, using the scanner's name filter. Other codes, and any thrown
 * exception, resume the continuation with an exception, guarded so it is resumed at most once.
 */
package com.norriria.watts.feature.homegrid.data.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.norriria.watts.feature.homegrid.domain.SignalStrength
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedDeviceScanException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupPermissionMissingException
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class HomegridScanCallback(
    private val continuation: CancellableContinuation<Map<HomegridDevice, SignalStrength>>,
    private val devices: MutableMap<BluetoothDevice, SignalStrength>,
    private val scanner: BluetoothLeScanner,
    private val retrierRef: Ref.ObjectRef<ScanRetrier?>,
    private val scannerImpl: HomegridDeviceScannerImpl,
    private val settings: ScanSettings,
) : ScanCallback() {
    private var attemptCount = 1

    @Synchronized
    override fun onScanResult(
        callbackType: Int,
        result: ScanResult?
    ) {
        try {
            // A null result or device is ignored.
            result?.device?.let { bluetoothDevice ->
                devices[bluetoothDevice] = SignalStrength(result.rssi)
            }
        } catch (e: SecurityException) {
            // The isActive check keeps a later error, or one arriving after the timeout, from
            // resuming the continuation a second time.
            if (continuation.isActive) {
                continuation.resumeWithException(HomegridWifiSetupPermissionMissingException(e))
            }
            // Wrapped so that a throwing stopScan cannot escape the callback after the error has
            // been reported.
            runCatching { scanner.stopScan(this) }
        } catch (e: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
            runCatching { scanner.stopScan(this) }
        }
    }

    @Synchronized
    override fun onScanFailed(errorCode: Int) {
        try {
            // attemptCount starts at 1 and grows on each failure. Listed codes retry five times
            // and the sixth failure ends the scan; other codes end it at once.
            if (attemptCount > 5) {
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        HomegridWifiSetupFailedDeviceScanException("Scan failed after 5 attempts")
                    )
                }
                // Not wrapped, so an exception from stopScan here falls to the catch blocks below.
                scanner.stopScan(this)
                return
            }

            // Incremented before the code is checked, so unlisted codes also count, although they
            // end the scan at once.
            attemptCount++

            // Handle specific error codes
            when (errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> {
                    // The safe call skips the retry if no retrier is set, which leaves the scan to
                    // end at the timeout.
                    retrierRef.element?.retry {
                        // Stopped first because the platform reports that a scan with this
                        // callback is already running.
                        scanner.stopScan(this@HomegridScanCallback)
                        scanner.startScan(listOf(scannerImpl.filter), settings, this@HomegridScanCallback)
                    }
                }

                // Error codes not listed here are not retried and end the scan with a failure.
                SCAN_FAILED_APPLICATION_REGISTRATION_FAILED,
                SCAN_FAILED_INTERNAL_ERROR -> {
                    // Retry the scan
                    retrierRef.element?.retry {
                        // Only started, with no stop first, as these codes indicate the scan never
                        // began.
                        scanner.startScan(listOf(scannerImpl.filter), settings, this@HomegridScanCallback)
                    }
                }

                else -> {
                    // The scan is not stopped here; only the continuation is failed.
                    if (continuation.isActive) {
                        continuation.resumeWithException(
                            HomegridWifiSetupFailedDeviceScanException("Scan failed with error code $errorCode")
                        )
                    }
                }
            }
        } catch (e: SecurityException) {
            // Reached when a retry or stopScan lacks the Bluetooth permission, and reported as a
            // missing-permission setup failure.
            if (continuation.isActive) {
                continuation.resumeWithException(HomegridWifiSetupPermissionMissingException(e))
            }
        } catch (e: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }
}
