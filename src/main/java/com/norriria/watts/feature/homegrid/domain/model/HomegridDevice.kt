/*
 * Declares a device contract: a flow of visible Wi-Fi networks, plus suspending connect, Wi-Fi and
 * ID calls that return Result.
 */
package com.norriria.watts.feature.homegrid.domain.model

import kotlinx.coroutines.flow.Flow

interface HomegridDevice {
    fun observeWifiNetworks(): Flow<List<WifiNetwork>>
    suspend fun connect(): Result<Unit>
    fun disconnect()
    /**
     * The password defaults to null, so callers may omit it.
     */
    suspend fun setWifi(network: WifiNetwork, password: String? = null): Result<Unit>
    suspend fun restartWiFi(): Result<Unit>
    suspend fun getDeviceId(): Result<String>
    suspend fun checkWiFiConnection(): Result<Boolean>
    val name: String?
}
