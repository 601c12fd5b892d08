/*
 * Handles data subscription deactivation and reactivation events: it finds the device linked to
 * the subscription, resyncs that subscription through provisioning, then reruns the price-plan
 * sync once per sync emission. Errors before the price-plan step are logged and end the flow, and
 * onEmpty still yields one Unit when nothing was emitted.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class UpdateSubscription @Inject constructor(
    internal val provisioningSyncRepository: ProvisioningSyncRepositoryImpl,
    internal val subscriptionRepository: SubscriptionRepository,
    internal val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase,
    internal val logger: Logger
) : EventHandlerFlowable {
    private val eventTypes: List<EventType> = listOf(
        EventType.DataSubscriptionDeactivated,
        EventType.DataSubscriptionReactivated
    )

    override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        return flow { emit(SubscriptionId(event.id)) }
            .flatMapConcat { subscriptionId ->
                subscriptionRepository.observeSubscriptionDevice(subscriptionId)
                    .filterNotNull()
                    .flatMapConcat { deviceId ->
                        provisioningSyncRepository.syncSubscription(deviceId, subscriptionId)
                    }
            }
            .catch { logger.e("UpdateSubscription", it) }
            .flatMapConcat {
                flow {
                    // The price-plan sync gets null where UpdateDevice passes a device id;
                    // collect() drains its result without inspecting it, and an error from it is
                    // downstream of the catch above.
                    syncDevicePricePlansUseCase(null, false, true).collect()
                    emit(Unit)
                }
            }
            .onEmpty { emit(Unit) }
    }

    override fun isHandling(): List<EventType> = eventTypes
}
