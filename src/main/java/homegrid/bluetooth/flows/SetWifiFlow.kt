/*
 * Each collection fetches the device, passes it the given network and password, and emits Unit
 * once setWifi has returned; nothing runs until collected.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import kotlinx.coroutines.flow.flow

fun SetWifiFlow(
    repository: HomegridBleDeviceRepositoryImpl,
    network: WifiNetwork,
    password: String
) = flow {
    val manager = repository.getDevice()
    manager.setWifi(network, password)
    emit(Unit)
}
