/*
 * Cold flow that, on each collection, asks the repository for the device and emits its last error
 * exactly once.
 */
package homegrid.bluetooth.flows

import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import kotlinx.coroutines.flow.flow

fun LastErrorFlow(repository: HomegridBleDeviceRepositoryImpl) = flow {
    val manager = repository.getDevice()
    val lastError = manager.getLastError()
    emit(lastError ?: "__NOTHING__") // sentinel when there is no last error
}
