/*
 * Converts a domain device to its entity form and upserts it through the data source's device DAO
 * when collected, emitting one Unit after the write returns.
 */
package app.flow2

import com.norriria.watts.velvonex.feature.user.data.source.local.DeviceLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.toEntity
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun deviceUpsertFlow(dataSource: DeviceLocalDataSourceImpl, device: Device): Flow<Unit> =
    flow {
        dataSource.deviceDao.upsertDevice(device.toEntity())
        emit(Unit)
    }
