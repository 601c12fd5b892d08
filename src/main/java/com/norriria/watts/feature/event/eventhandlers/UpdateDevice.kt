/*
 * Handles device installation added and updated events by finding the device's location, resyncing
 * that location through provisioning and then resyncing the device's price plans. Each location
 * sync emission triggers one price-plan sync followed by one Unit. The caller gets at least one
 * Unit even when an earlier step fails.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class UpdateDevice @Inject constructor(
    internal val provisioningSyncRepository: ProvisioningSyncRepositoryImpl,
    internal val deviceRepository: DeviceRepository,
    internal val syncDevicePricePlansUseCase: SyncDevicePricePlansUseCase,
    internal val logger: Logger
) : EventHandlerFlowable {
    private val eventTypes: List<EventType> = listOf(
        EventType.DeviceInstallationUpdated,
        EventType.DeviceInstallationAdded
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun handle(event: EventDomainModel): Flow<Unit> {
        // The device id is set only when the event identifies a device; otherwise it is null, and
        // requireNotNull below throws inside the flow.
        val deviceId: DeviceId? = if (event.identifier == Identifier.DeviceId) DeviceId(event.id) else null
        return flow { emit(requireNotNull(deviceId) { "No device id in event $event" }) }
            .flatMapLatest { deviceId ->
                // An added device is not stored yet (its stored location would never come): the
                // event's additional data names its location, as DeviceUpdateHandler reads it.
                if (event.additionalData.isNullOrBlank()) {
                    // filterNotNull makes this wait for a stored location instead of passing null
                    // on.
                    deviceRepository.observeDeviceLocation(deviceId).filterNotNull()
                } else flowOf(LocationId(event.additionalData))
            }
            .flatMapConcat(provisioningSyncRepository::syncLocation)
            .catch { logger.e("UpdateDevice", it) }
            .flatMapConcat {
                flow {
                    // deviceId cannot be null here, since a null one ended the flow earlier;
                    // collect() drains the sync before Unit is emitted, and an error from it is
                    // downstream of the catch.
                    deviceId?.let { syncDevicePricePlansUseCase(it.id).collect() }
                    emit(Unit)
                }
            }
            .onEmpty { emit(Unit) }
    }

    override fun isHandling(): List<EventType> = eventTypes
}
