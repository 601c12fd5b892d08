/*
 * Turns scan-result notifications into Wi-Fi networks and merges each into the manager's network
 * map by name, through the shared collector in mode 0.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.WifiNetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import no.nordicsemi.android.ble.ktx.asValidResponseFlow

internal class InitializeNotificationLambda(
    private val manager: HomegridBleDeviceManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as notifications keep arriving; responses whose network is null are
        // dropped before collection.
        manager.setNotificationCallback(manager.wifiScanResultCharacteristic)
            .asValidResponseFlow<WifiNetworkResponse>()
            .map { it.wifiNetwork }
            .filterNotNull()
            .collect(ManagerStateCollector(manager, 0))
    }
}
