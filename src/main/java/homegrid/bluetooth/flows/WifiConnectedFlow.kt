/*
 * Resolves the device only when collected, then forwards every value from its WiFi-connected
 * stream to the collector.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun WifiConnectedFlow(repository: HomegridBleDeviceRepositoryImpl) = flow {
    val manager = repository.getDevice()
    emitAll(manager.observeWiFiConnected())
}
