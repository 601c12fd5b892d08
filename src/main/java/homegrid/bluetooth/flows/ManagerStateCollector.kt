package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 collects scanned networks, any other mode the Wi-Fi connection state
internal class ManagerStateCollector(
    private val manager: HomegridBleDeviceManager,
    private val internal: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // InitializeNotificationLambda passes 0 and InitializeResponseLambda passes 1. A different
        // mode would treat network values as Booleans.
        when (internal) {
            0 -> {
                // The cast throws ClassCastException if mode 0 receives anything other than a
                // WifiNetwork.
                val mdval = value as WifiNetwork

                // A network is stored unless an entry with the same name and a lower signal value exists
                val existingWifi = manager.wifiNetworks.value[mdval.name]
                if (existingWifi == null || existingWifi.signal > mdval.signal) {
                    // A new map is assigned instead of mutating the old one. Assignment is what
                    // publishes the change.
                    manager.wifiNetworks.value = manager.wifiNetworks.value + (mdval.name to mdval)
                }
            }
            else -> {
                // Any non-zero mode expects a Boolean here. Other values throw ClassCastException.
                manager.wifiConnected.value = value as Boolean
            }
        }
    }
}
