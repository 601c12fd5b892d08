/*
 * On collection, fetches the device and relays every value of its WiFi network stream until that
 * stream completes.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun WifiNetworksFlow(repository: HomegridBleDeviceRepositoryImpl) = flow {
    val manager = repository.getDevice()
    emitAll(manager.observeWifiNetworks())
}
