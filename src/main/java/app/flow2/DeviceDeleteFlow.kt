/*
 * Deletes one device by its id through the data source's device DAO when the flow is collected,
 * then emits a single Unit.
 */
package app.flow2

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.data.source.local.DeviceLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun deviceDeleteFlow(dataSource: DeviceLocalDataSourceImpl, deviceId: String): Flow<Unit> =
    flow {
        dataSource.deviceDao.deleteDevice(DeviceId(deviceId))
        emit(Unit)
    }
