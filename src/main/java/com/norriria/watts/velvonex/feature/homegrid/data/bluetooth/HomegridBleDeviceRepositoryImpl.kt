/*
 * Finds a nearby controller over Bluetooth LE, connects to it once, and sends later requests
 * through that one cached manager. The first request that needs a device scans for five seconds.
 * It keeps only connectable results whose names match the known patterns, picks the one with the
 * highest RSSI, connects, and caches the manager. A mutex stops concurrent callers from starting
 * two scans. The suspend getters and cold flows all go through the cached manager, and the flows
 * run on the I/O dispatcher each time they are collected.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.bluetooth

import android.content.Context
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class HomegridBleDeviceRepositoryImpl constructor(
    private val context: Context,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
): HomegridBleDeviceRepository {

    /**
     * Stays null until a connect succeeds and is only written while the mutex is held.
     */
    private var deviceManager: HomegridBleDeviceManager? = null
    private val mutex = Mutex()

    // A connectable device whose trimmed name fits one of the known controller names
    private fun ScanResult.isHomegridDevice(): Boolean {
        // Non-connectable advertisers are rejected before the name is read.
        if (!isConnectable) return false
        return try {
            val name = device.name?.trim() ?: return false
            homegridNamePatterns.any { it.matches(name) }
        } catch (ex: SecurityException) {
            logger.e(ex)
            false
        }
    }

    // Scans for a while and connects to the matching device with the strongest signal
    private suspend fun connectClosestDevice(): HomegridBleDeviceManager {
        mutex.withLock {
            // Checked again under the lock, so a caller that waited while another caller connected
            // reuses that manager instead of scanning again.
            deviceManager?.let { return it }

            // Filled by the callbacks for the whole scan window without removing duplicates. A
            // device seen several times does not change which one has the maximum RSSI.
            val foundDevices = mutableListOf<ScanResult>()
            val scanCallback: ScanCallback = object : ScanCallback() {

                override fun onBatchScanResults(results: List<ScanResult>) {
                    foundDevices.addAll(results.filter { it.isHomegridDevice() })
                }

                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    if (result.isHomegridDevice()) foundDevices.add(result)
                }

                // A failure is only logged, so the list may stay empty and the selection below
                // then throws.
                override fun onScanFailed(errorCode: Int) {
                    logger.e(
                        Exception("Scan failed with error code [$errorCode]")
                    )
                }
            }
            // With a 500 ms report delay, results arrive in batches through onBatchScanResults
            // rather than one by one.
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setLegacy(false)
                .setReportDelay(500)
                .setUseHardwareBatchingIfSupported(false)
                .build()

            val scanner = BluetoothLeScannerCompat.getScanner()
            // No filters are passed, so every advertiser is reported and matching is done in the
            // callbacks.
            scanner.startScan(null, scanSettings, scanCallback)

            try {
                // The finally block stops the scan even when the coroutine is cancelled during the
                // wait.
                delay(5.seconds)
            } finally {
                scanner.stopScan(scanCallback)
            }

            return HomegridBleDeviceManager(
                context = context,
                device = foundDevices.maxBy { it.rssi }.device,
                logger = logger,
                ioDispatcher = ioDispatcher
            ).apply {
                // The cache is written only after connect returns, so a connect that throws leaves
                // it null and the next call scans again.
                connect()
                deviceManager = this
            }
        }
    }

    /**
     * Lock-free fast path that falls back to the locked scan-and-connect.
     */
    internal suspend fun getDevice(): HomegridBleDeviceManager = deviceManager ?: connectClosestDevice()

    override suspend fun getDeviceSerial(): String {
        val manager = deviceManager ?: connectClosestDevice()

        return manager.getDeviceSerial()
    }

    override fun getLastError(): Flow<String> = flow {
        // Emits nothing when the manager reports no last error.
        getDevice().getLastError()?.let { emit(it) }
    }.flowOn(ioDispatcher)

    override suspend fun getRegistrationId(): String {
        val manager = deviceManager ?: connectClosestDevice()

        return manager.getRegistrationId()
    }

    override fun observeWiFiConnected(): Flow<Boolean> = flow {
        emitAll(getDevice().observeWiFiConnected())
    }.flowOn(ioDispatcher)

    override fun observeWiFiNetworks(): Flow<List<WifiNetwork>> = flow {
        emitAll(getDevice().observeWifiNetworks())
    }.flowOn(ioDispatcher)
    override fun restartWiFi(): Flow<Unit> = flow {
        // A single Unit is emitted only after the restart call completes, which signals that it
        // finished.
        getDevice().restartWiFi()
        emit(Unit)
    }.flowOn(ioDispatcher)

    override fun setWiFi(
        network: WifiNetwork,
        password: String?
    ): Flow<Unit> = flow {
        getDevice().setWifi(network, password)
        emit(Unit)
    }.flowOn(ioDispatcher)

    companion object {
        // The first pattern accepts any suffix after the hyphen, such as
        // "WattsHomegridController-01". The other two must match exactly after trimming, so " Hems
        // Gateway " matches but "Hems Gateway 2" does not.
        private val homegridNamePatterns = listOf(
            Regex("^WattsHomegridController-.*"),
            Regex("^Watts-Home-Controller$"),
            Regex("^Hems Gateway$")
        )
    }
}
