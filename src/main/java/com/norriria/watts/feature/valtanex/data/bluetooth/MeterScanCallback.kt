/*
 * Collects devices from a running BLE scan and resumes the scanner's continuation at most once,
 * either with one meter per device or with an error. The first result that arrives more than six
 * seconds after the recorded start ends the scan. Failures are retried by stopping and restarting
 * with the shared filter and settings. Each entry point is synchronized and resumes the
 * continuation only while it is still active.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleDeviceHandler
import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter
import com.norriria.watts.feature.valtanex.data.bluetooth.exception.PermissionMissingException
import com.norriria.watts.feature.valtanex.domain.exception.MeterConnectionException
import com.norriria.watts.feature.valtanex.domain.model.Meter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import java.time.Instant

class MeterScanCallback(
    private val startTime: Ref.ObjectRef<Instant>,
    private val scanner: BluetoothLeScanner,
    private val continuation: CancellableContinuation<List<Meter>>,
    private val meterScanner: BleMeterScanner,
    private val settings: ScanSettings,
) : ScanCallback() {
    /**
     * A set, so a device reported in several results is wrapped only once.
     */
    private val foundDevices = mutableSetOf<BluetoothDevice>()
    /**
     * Counting starts at 1 and increments before each retry, so at most five retries run. The
     * sixth failure, or any failure with an unhandled code, ends the scan.
     */
    private var attempts = 1

    /**
     * Shares the lock with onScanFailed and with restartScan, which runs later on the main looper.
     */
    @Synchronized
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        try {
            // A null result adds nothing but can still end the scan below.
            result?.device?.let(foundDevices::add)
            // For example, with the start at t=0, results at 2 s and 5 s are only collected. A
            // result at 6.5 s adds its device, stops the scan and resumes with all three devices.
            if (Instant.now().isAfter(startTime.element.plusSeconds(6))) {
                scanner.stopScan(this)
                // The triggering device was just added, so the set is empty only when that result
                // carried no device.
                if (continuation.isActive && foundDevices.isEmpty()) {
                    continuation.resumeWithException(MeterConnectionException("Could not find any meter during 6"))
                }
                // Checked again because the error branch above may already have resumed, which
                // makes the continuation inactive.
                if (continuation.isActive) {
                    val distinctDevices = foundDevices.map {
                        BleMeter(BleDeviceHandler(meterScanner.context, it))
                    }
                    continuation.resume(distinctDevices)
                }
            }
        } catch (e: SecurityException) {
            if (continuation.isActive) {
                continuation.resumeWithException(PermissionMissingException(e))
            }
        } catch (throwable: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(throwable)
            }
        }
    }

    @Synchronized
    override fun onScanFailed(errorCode: Int) {
        try {
            if (attempts <= 5) {
                attempts++
                when (errorCode) {
                    // Stops, waits 15 ms on the callback thread while holding the lock, then
                    // starts again with a fresh start time, so the six-second window restarts.
                    SCAN_FAILED_ALREADY_STARTED -> {
                        scanner.stopScan(this)
                        Thread.sleep(15)
                        startTime.element = Instant.now()
                        scanner.startScan(mutableListOf(meterScanner.filter), settings, this)
                    }

                    // These codes restart after 3000 ms on the main looper without resetting the
                    // start time, so the window still counts from the earlier start.
                    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED,
                    SCAN_FAILED_INTERNAL_ERROR -> {
                        scanner.stopScan(this)
                        Handler(Looper.getMainLooper()).postDelayed({ restartScan() }, 3000)
                    }

                    else -> {
                        // Any other code fails the scan at once, even though it has already used
                        // up an attempt.
                        if (continuation.isActive) {
                            continuation.resumeWithException(MeterConnectionException("Scan failed with error code $errorCode"))
                        }
                    }
                }
            } else {
                if (continuation.isActive) {
                    continuation.resumeWithException(MeterConnectionException("Scan failed after 5 attempts"))
                }
                scanner.stopScan(this)
            }
        } catch (e: SecurityException) {
            if (continuation.isActive) {
                continuation.resumeWithException(PermissionMissingException(e))
            }
        } catch (throwable: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(throwable)
            }
        }
    }

    @Synchronized
    private fun restartScan() {
        try {
            // A restart posted before a timeout or a result would otherwise start a scan that
            // nothing waits for.
            if (continuation.isActive) {
                scanner.startScan(mutableListOf(meterScanner.filter), settings, this)
            }
        } catch (e: SecurityException) {
            if (continuation.isActive) {
                continuation.resumeWithException(PermissionMissingException(e))
            }
        } catch (throwable: Throwable) {
            if (continuation.isActive) {
                continuation.resumeWithException(throwable)
            }
        }
    }
}
