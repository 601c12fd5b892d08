package com.norriria.watts.feature.valtanex.domain.model

import kotlinx.coroutines.flow.Flow

interface Meter {
    fun observeWifiNetworks(): Flow<List<WifiNetwork>>
    suspend fun getMeterId(): Result<MeterID>
    suspend fun getKeyStatus(): Result<Unit>
    suspend fun checkWiFiConnection(): Result<Boolean>
    /**
     * Unlike most members, updateKey and disconnect return no Result; updateKey throws when the
     * key write fails.
     */
    suspend fun updateKey(key: MeterKey)
    suspend fun restartWiFi(): Result<Unit>
    suspend fun setWifi(network: WifiNetwork, password: String? = null): Result<Unit>
    suspend fun connect(): Result<Unit>
    suspend fun disconnect()
}
