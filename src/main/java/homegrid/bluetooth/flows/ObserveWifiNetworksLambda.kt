/*
 * Emits the manager's Wi-Fi networks as lists, after handing the start-scan write to the manager.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class ObserveWifiNetworksLambda(
    private val manager: HomegridBleDeviceManager,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        manager.runWhenReady(WriteEnableLambda(manager))
        // Emits one list for each change of the map, with one network per name.
        collector.emitAll(manager.wifiNetworks.map { it.values.toList() })
    }
}
