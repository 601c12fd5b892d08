package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

/**
 * Handles DataSubscriptionAttached events; the device id travels in event.additionalData.
 */
class CreateSubscription @Inject constructor(
    internal val provisioningSyncRepository: ProvisioningSyncRepositoryImpl,
    internal val deviceRepository: DeviceRepository,
    private val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase,
    private val logger: Logger
) : EventHandlerFlowable {
    private val handledEventTypes = listOf(EventType.DataSubscriptionAttached)

    override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        return flow {
            emit(DeviceId(requireNotNull(event.additionalData) { "No device id in event $event" }))
        }.flatMapConcat { deviceId ->
            // The device is synced into each location it reports.
            deviceRepository.observeDeviceLocation(deviceId)
                .filterNotNull()
                .flatMapConcat { locationId -> provisioningSyncRepository.syncDevice(locationId, deviceId) }
        }.catch { error ->
            logger.e("CreateSubscription", error)
            // The catch sits above the price-plan step, so only lookup and sync failures are
            // logged; rethrowing fails the returned flow before the price plans sync.
            throw error
        }.flatMapConcat {
            flow {
                // Unit is emitted only after the price-plan sync has run.
                syncDevicePricePlansUseCase(null, false, true).collect()
                emit(Unit)
            }
        }.onEmpty {
            emit(Unit)
        }
    }

    override fun isHandling(): List<EventType> {
        return handledEventTypes
    }
}
