package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class HomegridGetNegativePriceManagementUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository,
    private val deviceRepository: DeviceRepository,
) {
    operator fun invoke(deviceId: DeviceId): Flow<HomegridNegativePriceManagement> {
        // Each new location for the device cancels the previous negative-price stream and starts
        // one for that location, so values follow the latest location only. The devices table
        // reports the same location again on every write (the location sync), which is no new one.
        return deviceRepository.observeDeviceLocation(deviceId)
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest { locationId ->
                emitAll(
                    homegridRepository.getNegativePriceManagement(locationId.id, deviceId.id)
                )
            }
    }
}
