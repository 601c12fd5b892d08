/*
 * Streams electricity devices with their consumption for an optional start instant, dropping
 * devices that the default location lists with HOME_GRID as their sole subscription provider. The
 * default location drives the stream: each distinct location restarts the consumption flow, and
 * the filter checks devices against that location's device list.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObserveElectricityDeviceWithConsumptionsUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
    private val locationsRepository: LocationsRepository
) {
    /**
     * transformLatest cancels the previous consumption collection whenever the location changes. A
     * null location does not fail here; the exception reaches the collector only once a
     * consumption list arrives.
     */
    operator fun invoke(
        from: Instant?,
    ): Flow<List<DeviceWithConsumptionDomainModel>> = locationsRepository.observeDefaultLocation()
        .distinctUntilChanged()
        .transformLatest { location ->
            emitAll(
                consumptionRepository.observeElectricityDevicesWithConsumption(from)
                    .map { filterOutHomeGridDevices(it, location ?: throw Exception("Current location was null")) }
            )
        }

    // Drops devices whose only subscription is provided by HOME_GRID
    private fun filterOutHomeGridDevices(
        consumptionsForDevice: List<DeviceWithConsumptionDomainModel>,
        location: Location
    ): List<DeviceWithConsumptionDomainModel> = consumptionsForDevice.filterNot { consumption ->
        val device =
            location.devices.firstOrNull { it.id == consumption.device.deviceId }
        // A device missing from the location, or with zero or several subscriptions, is kept.
        device != null && device.subscriptions?.singleOrNull()?.provider == SubscriptionProvider.HOME_GRID
    }
}
