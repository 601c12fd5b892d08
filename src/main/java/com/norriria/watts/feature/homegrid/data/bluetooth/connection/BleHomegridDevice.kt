/*
 * Adapts a BLE device handler to the HomegridDevice contract for Wi-Fi setup: reading the device
 * id, scanning for networks, writing credentials and polling the connection status. Every call
 * goes through the one shared deviceHandler, and most operations call connect and repeat a read or
 * write that failed. Failures are logged under one tag, and restartWiFi, setWifi and
 * checkWiFiConnection rethrow them as HomegridWifiSetupFailedSettingWifiException, keeping the
 * original message. Scan results reach a characteristic listener and are streamed through a
 * callbackFlow.
 */
package com.norriria.watts.feature.homegrid.data.bluetooth.connection

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.WifiService.DEVICE_ID
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.WifiService.NAME
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.WifiService.PASSWORD
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.WifiService.SCAN_RESULT
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.WifiService.START_SCAN
import com.norriria.watts.feature.homegrid.data.bluetooth.connection.WifiService.WIFI_STATUS
import com.norriria.watts.feature.homegrid.data.bluetooth.data.CborDecoder
import com.norriria.watts.feature.homegrid.data.exception.HomegridBluetoothConnectionException
import com.norriria.watts.feature.homegrid.data.exception.HomegridMissingBluetoothPermissionException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSerialNoFailedGettingSerialNoViaBluetooth
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedDeviceOperationException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupFailedSettingWifiException
import com.norriria.watts.feature.homegrid.domain.exception.HomegridWifiSetupPermissionMissingException
import com.norriria.watts.feature.homegrid.domain.model.HomegridDevice
import com.norriria.watts.feature.homegrid.domain.model.WifiNetwork
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class BleHomegridDevice constructor(
    private val deviceHandler: BleDeviceHandler,
    private val deviceName: String?,
    private val logger: Logger,
) : HomegridDevice {
    override val name: String?
        get() = deviceName

    /**
     * Escalates through up to four attempts, each run only while the result is still a failure: a
     * plain read, then connect and read, then refresh services, connect and read, then a last
     * connect and read.
     */
    override suspend fun getDeviceId(): Result<String> {
        var result = deviceHandler.read(DEVICE_ID)

        if (result.isFailure) {
             result = kotlin.runCatching {
                 deviceHandler.connect().getOrThrow()
                 deviceHandler.read(DEVICE_ID).getOrThrow()
             }
        }

        if (result.isFailure) {
            result = kotlin.runCatching {
                deviceHandler.refreshServices().getOrThrow()
                deviceHandler.connect().getOrThrow()
                deviceHandler.read(DEVICE_ID).getOrThrow()
            }
        }

        if (result.isFailure) {
            result = kotlin.runCatching {
                deviceHandler.connect().getOrThrow()
                deviceHandler.read(DEVICE_ID).getOrThrow()
            }
        }

        // The bytes are decoded as UTF-8, and an empty value becomes a
        // HomegridSerialNoFailedGettingSerialNoViaBluetooth failure. Every failure is logged
        // before it is returned.
        return result
            .mapCatching { bytes ->
                when {
                    bytes.isEmpty() -> throw HomegridSerialNoFailedGettingSerialNoViaBluetooth("No Device Id found")
                    else -> String(bytes, Charsets.UTF_8)
                }
            }.also { result ->
                result.exceptionOrNull()?.let { throwable -> logger.e("BleHomegridDevice", throwable) }
            }
    }

    /**
     * Each collection registers its own listener and starts a new scan.
     */
    override fun observeWifiNetworks(): Flow<List<WifiNetwork>> = callbackFlow {
        produceWifiNetworks(deviceHandler)
    }

    /**
     * Writes 2 to START_SCAN and retries once after connect. The connect result is ignored, so
     * only the second write decides success, and the empty map turns the write's value into Unit.
     */
    override suspend fun restartWiFi(): Result<Unit> {
        return deviceHandler.write(
            descriptor = START_SCAN,
            data = byteArrayOf(0b00000010)
        ).recoverCatching {
            deviceHandler.connect()
            deviceHandler.write(
                descriptor = START_SCAN,
                data = byteArrayOf(0b00000010)
            ).getOrThrow()
        }.map { }
            .also { result ->
            result.exceptionOrNull()?.let { throwable ->
                logger.e("BleHomegridDevice", throwable)
            }
        }.recoverCatching {
            throw HomegridWifiSetupFailedSettingWifiException(
                it.message
                    ?: "Failed to restart the wifi service for the Homegrid device."
            )
        }
    }

    /**
     * Writes the name, then the password only when one is given, both as UTF-8 bytes. If either
     * write fails, the whole sequence runs again once after connect, so the name may be sent
     * twice.
     */
    override suspend fun setWifi(
        network: WifiNetwork,
        password: String?
    ): Result<Unit> {
        return kotlin.runCatching {
            deviceHandler.write(
                descriptor = NAME,
                data = network.name.toByteArray()
            ).getOrThrow()

            if (password != null) {
                deviceHandler.write(
                    descriptor = PASSWORD,
                    data = password.toByteArray()
                ).getOrThrow()
            }
        }.recoverCatching {
            deviceHandler.connect().getOrThrow()
            deviceHandler.write(
                descriptor = NAME,
                data = network.name.toByteArray()
            ).getOrThrow()

            if (password != null) {
                deviceHandler.write(
                    descriptor = PASSWORD,
                    data = password.toByteArray()
                ).getOrThrow()
            }
        }.also { result ->
            result.exceptionOrNull()?.let { throwable ->
                logger.e("BleHomegridDevice", throwable)
            }
        }.recoverCatching {
            throw HomegridWifiSetupFailedSettingWifiException(
                it.message ?: "Failed to set wifi for the Homegrid device."
            )
        }
    }

    /**
     * After logging, a missing permission becomes HomegridWifiSetupPermissionMissingException and
     * a connection error becomes HomegridWifiSetupFailedDeviceOperationException. Other errors
     * pass on unchanged.
     */
    override suspend fun connect(): Result<Unit> {
        return deviceHandler.connect().also { result ->
            result.exceptionOrNull()?.let { throwable ->
                logger.e("BleHomegridDevice", throwable)
            }
        }.recoverCatching {
            throw when (it) {
                is HomegridMissingBluetoothPermissionException -> {
                    HomegridWifiSetupPermissionMissingException(it)
                }
                is HomegridBluetoothConnectionException -> {
                    HomegridWifiSetupFailedDeviceOperationException(
                        it.message ?: "Homegrid device operation failed."
                    )
                }
                else -> it
            }
        }
    }

    override suspend fun checkWiFiConnection(): Result<Boolean> {
        // Poll the Wi-Fi status up to 13 times, reconnecting when a read fails
        var lastResult: Result<Boolean> = Result.success(true)
        // With a 2 second pause after each failed poll, giving up takes at least 26 seconds.
        repeat(13) {
            var result = deviceHandler.read(WIFI_STATUS)

            if (result.isFailure) {
                result = kotlin.runCatching {
                    deviceHandler.connect().getOrThrow()
                    deviceHandler.read(WIFI_STATUS).getOrThrow()
                }
            }

            // A first byte of 1 returns success(true) from checkWiFiConnection at once, because a
            // return inside the inline lambda is non-local. Any other byte, or an empty value
            // whose index read throws, becomes a failure and polling goes on.
            lastResult = result.mapCatching {
                if (it[0] != 0b00000001.toByte()) {
                    throw HomegridWifiSetupFailedSettingWifiException(
                        "Homegrid device is not connected to the internet."
                    )
                }
                return Result.success(true)
            }
            delay(2000L)
        }

        // Polling failed: refresh the BLE services and reconnect
        if (lastResult.isFailure) {
            // This is reached only after all 13 polls failed, so the check above always passes. If
            // the refresh succeeds, the method pauses, connects and reports success(true) without
            // reading the status again; if the refresh fails, its error becomes the result.
            val refreshResult = deviceHandler.refreshServices()

            lastResult = if (refreshResult.isSuccess) {
                kotlin.runCatching {
                    delay(2000L)
                    deviceHandler.connect().getOrThrow()
                }.map { true }
            } else refreshResult.map { true }
        }

        return lastResult
            .also { result ->
            result.exceptionOrNull()?.let { throwable ->
                logger.e("BleHomegridDevice", throwable)
            }
        }.recoverCatching {
            throw HomegridWifiSetupFailedSettingWifiException(
                it.message ?: "Homegrid device is not connected to the internet."
            )
        }
    }

    override fun disconnect() {
        deviceHandler.disconnect()
    }
}

// Listens for scan results and starts a scan; every emission holds each network decoded so far, one per name
private suspend fun ProducerScope<List<WifiNetwork>>.produceWifiNetworks(deviceHandler: BleDeviceHandler) {
    // Networks are keyed by name, so a network reported again replaces its earlier entry instead
    // of adding a duplicate.
    val networks = mutableMapOf<String, WifiNetwork>()
    val listener = BleDeviceHandler.CharacteristicListener { value ->
        CborDecoder().decode(value)?.let { network ->
            networks[network.name] = network
            // trySend never suspends inside the callback. A list the channel cannot take is
            // dropped, and the next decoded network sends the full list again.
            trySend(networks.values.toList())
        }
    }
    // The listener is registered before the scan starts. If registering fails even after connect,
    // the flow closes with that error and no scan is started.
    deviceHandler.setListener(SCAN_RESULT, listener).recoverCatching {
        deviceHandler.connect().getOrThrow()
        deviceHandler.setListener(SCAN_RESULT, listener).getOrThrow()
    }.exceptionOrNull()?.let {
        close(it)
        return
    }
    // Writes 1 to START_SCAN with one retry after connect; a failure closes the flow with that
    // error.
    deviceHandler.write(START_SCAN, byteArrayOf(0x01)).recoverCatching {
        deviceHandler.connect().getOrThrow()
        deviceHandler.write(START_SCAN, byteArrayOf(0x01)).getOrThrow()
    }.exceptionOrNull()?.let { close(it) }
    awaitClose { }
}
