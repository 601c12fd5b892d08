/*
 * Turns Wi-Fi status notifications into booleans and writes each to the manager's connection
 * state, through the shared collector in a non-zero mode.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceManager
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.data.BooleanResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import no.nordicsemi.android.ble.ktx.asValidResponseFlow

internal class InitializeResponseLambda(
    private val manager: HomegridBleDeviceManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Invalid responses and null values are dropped, so the connection state keeps its last
        // value.
        manager.setNotificationCallback(manager.wifiStatusCharacteristic)
            .asValidResponseFlow<BooleanResponse>()
            .map { it.value }
            .filterNotNull()
            .collect(ManagerStateCollector(manager, 1))
    }
}
