package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

/**
 * Handles DataSubscriptionAttached events, reading event.id as a data-subscription id to find the
 * device.
 */
class CreateSubscription @Inject constructor(
    private val provisioningSyncRepository: ProvisioningSyncRepositoryImpl,
    private val deviceRepository: DeviceRepository,
    private val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase,
    private val logger: Logger
) : EventHandlerFlowable {
    private val handledEventTypes = listOf(EventType.DataSubscriptionAttached)

    override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        return flow {
            emit(event.id)
        }.flatMapConcat { dataSubscriptionId ->
            flow {
                emit(deviceRepository.getDeviceFromDataSubscriptionId(dataSubscriptionId))
            }
        }.catch { error ->
            logger.e("CreateSubscription", error)
            // The catch sits above the activation step, so only lookup failures are logged;
            // rethrowing fails the returned flow before activation runs.
            throw error
        }.flatMapConcat { device ->
            flow {
                // Activation completes before the price-plan sync, and Unit is emitted only after
                // both have run.
                provisioningSyncRepository.activate(device)
                syncDevicePricePlansUseCase()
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
