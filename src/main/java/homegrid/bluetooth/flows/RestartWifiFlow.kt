/*
 * Each collection fetches the device and restarts its WiFi, then emits Unit once that call has
 * returned.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import kotlinx.coroutines.flow.flow

fun RestartWifiFlow(repository: HomegridBleDeviceRepositoryImpl) = flow {
    val manager = repository.getDevice()
    manager.restartWiFi()
    emit(Unit)
}
