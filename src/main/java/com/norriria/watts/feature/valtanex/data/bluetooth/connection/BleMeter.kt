/*
 * Adapts a Bluetooth device handler to the Meter interface by reading and writing characteristics
 * of the meter, WiFi, cloud and information services. Most operations try once and, if that fails,
 * reconnect and try once more, returning the outcome as a Result. Status bytes are turned into
 * success or specific domain exceptions. Key status and WiFi status are polled with waits between
 * attempts. The scan flow is produced by produceMeterScan, which is handed this meter.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

import com.norriria.watts.feature.valtanex.domain.exception.InvalidSecurityKeyException
import com.norriria.watts.feature.valtanex.domain.exception.NoAccessToMeterException
import com.norriria.watts.feature.valtanex.domain.exception.WiFiConnectionException
import com.norriria.watts.feature.valtanex.domain.exception.WiFiNoInternetException
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.MeterID
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BleMeter(val device: BleDeviceHandler) : Meter {

    companion object {
        /**
         * getKeyStatus makes up to five reads: one before each of these waits, 19 seconds in
         * total, and a final unguarded read.
         */
        private val retryDelays = listOf<Long>(1_000, 3_000, 5_000, 10_000)
    }

    /**
     * Checks only the first status byte: 0 succeeds, 1 means no access, 2 means an invalid key,
     * and any other value is a generic failure. An empty reply throws IndexOutOfBoundsException,
     * which runCatching turns into a failure.
     */
    internal suspend fun readKeyStatus(): Result<Unit> {
        return runCatching {
            // On a failed read it reconnects and reads again, and a failure in either step ends
            // the attempt.
            val keyStatus = device.read(MeterService.KEY_STATUS).getOrElse {
                device.connect().getOrThrow()
                device.read(MeterService.KEY_STATUS).getOrThrow()
            }

            when (val status = keyStatus[0].toInt()) {
                0 -> Unit
                1 -> throw NoAccessToMeterException()
                2 -> throw InvalidSecurityKeyException("Meter key status error: $status")
                else -> throw Exception("Unknown exception occurred while reading Meter key status. Value read = $status")
            }
        }
    }

    // Polls the WiFi and cloud status up to 13 times, 2 seconds apart, returning the last failure
    override suspend fun checkWiFiConnection(): Result<Boolean> {
        // Returned only when all 13 attempts fail, so by then it always holds the last failure.
        var latestResult = Result.success(true)

        repeat(13) {
            val result = runCatching {
                val status = device.read(WifiService.WIFI_STATUS).getOrElse {
                    device.connect().getOrThrow()
                    device.read(WifiService.WIFI_STATUS).getOrThrow()
                }

                if (status[0].toInt() != 0) {
                    throw WiFiConnectionException("Could not connect to WiFi network")
                }

                // The cloud status read is not retried after a reconnect, so its failure just
                // counts as a failed attempt.
                val hasInternet = device.read(CloudService.STATUS).getOrThrow()

                if (hasInternet[0].toInt() != 0) {
                    throw WiFiNoInternetException("WiFi has no internet")
                }
            }
            if (result.isSuccess) {
                return Result.success(true)
            }
            latestResult = Result.failure(result.exceptionOrNull()!!)
            delay(2_000)
        }
        return latestResult
    }

    override suspend fun connect(): Result<Unit> {
        return device.connect()
    }

    override suspend fun disconnect() {
        device.disconnect()
    }

    override suspend fun getKeyStatus(): Result<Unit> {
        // Returns as soon as a read succeeds. For example, if the first two reads fail and the
        // third succeeds, it returns after waiting 1 s and then 3 s.
        retryDelays.forEach { delayMs ->
            if (readKeyStatus().isSuccess) return Result.success(Unit)
            delay(delayMs)
        }
        return readKeyStatus()
    }

    override suspend fun getMeterId(): Result<MeterID> {
        return runCatching {
            val id = device.read(InformationService.DEVICE_ID).getOrElse {
                device.connect().getOrThrow()
                device.read(InformationService.DEVICE_ID).getOrThrow()
            }
            // The ID bytes are decoded with the platform default charset.
            return@runCatching MeterID(String(id))
        }
    }

    override fun observeWifiNetworks(): Flow<List<WifiNetwork>> {
        return callbackFlow { produceMeterScan(this@BleMeter) }
    }

    override suspend fun restartWiFi(): Result<Unit> {
        return runCatching {
            val networkIndex = 0x02.toByte()
            device.write(WifiService.START_SCAN, byteArrayOf(networkIndex)).getOrElse {
                device.connect()
                device.write(WifiService.START_SCAN, byteArrayOf(networkIndex)).getOrThrow()
            }
            return@runCatching
        }
    }

    override suspend fun setWifi(network: WifiNetwork, password: String?): Result<Unit> {
        return runCatching {
            // Any failure in either write reconnects and then rewrites the name and password from
            // the start. A null password skips the password write.
            runCatching {
                device.write(WifiService.NAME, network.name.toByteArray()).getOrThrow()

                if (password != null) {
                    device.write(WifiService.PASSWORD, password.toByteArray()).getOrThrow()
                }
            }.getOrElse {
                device.connect().getOrThrow()
                device.write(WifiService.NAME, network.name.toByteArray()).getOrThrow()

                if (password != null) {
                    device.write(WifiService.PASSWORD, password.toByteArray()).getOrThrow()
                }
            }
        }
    }

    override suspend fun updateKey(key: MeterKey) {
        // Unlike the other operations, a failure after the reconnect is rethrown to the caller
        // instead of being returned.
        runCatching {
            device.write(MeterService.KEY, key.value).getOrElse {
                device.connect().getOrThrow()
                device.write(MeterService.KEY, key.value).getOrThrow()
            }
        }.getOrThrow()
    }
}
