package com.norriria.watts.velvonex.feature.homegrid.domain

import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import kotlinx.coroutines.flow.Flow

/**
 * Wi-Fi setup and status for a Homegrid device. Operations that report progress or changing state
 * return a Flow. Single values such as the serial and registration id are suspend calls.
 */
interface HomegridBleDeviceRepository {

    /**
     * Set Wi-Fi.
     *
     * @param network the network to connect to.
     * @param password The password for the Wi-Fi.
     */
    fun setWiFi(network: WifiNetwork, password: String?): Flow<Unit>

    /**
     * Report the Wi-Fi connection status of the device.
     *
     * @return Flow emitting whether the device is connected to Wi-Fi
     */
    fun observeWiFiConnected(): Flow<Boolean>

    /**
     * Report the Wi-Fi networks visible to the device.
     *
     * @return [Flow] emitting list of visible WiFi networks
     */
    fun observeWiFiNetworks(): Flow<List<WifiNetwork>>

    /**
     * Restart Wi-Fi on the device.
     *
     * @return Flow emitting Unit when done.
     */
    fun restartWiFi(): Flow<Unit>

    /**
     * Last device error
     *
     * @return emits a message describing a device error
     */
    fun getLastError(): Flow<String>

    /**
     * The device serial.
     *
     * @return The device serial
     */
    suspend fun getDeviceSerial(): String

    /**
     * Returns Homegrid registration id.
     *
     * @return The registration id.
     */
    suspend fun getRegistrationId(): String
}
