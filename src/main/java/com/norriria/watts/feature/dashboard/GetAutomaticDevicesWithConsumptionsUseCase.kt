/*
 * Loads the electricity devices with their consumption once, optionally dropping those whose only
 * subscription in the default location is HomeGrid. The flow emits Loading, reads the first
 * default location and the first device list, then emits either Success with the devices or Error
 * wrapping the failure. All work runs on the injected default dispatcher.
 */
package com.norriria.watts.feature.dashboard

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.location.domain.usecase.ObserveAutomaticDevicesWithConsumptionsUseCase.GetAutomaticDevices
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Deprecated(
    message = "This use case can result in incorrect state upon switching location due to repository's faulty implementation",
    replaceWith = ReplaceWith(expression = "ObserveAutomaticDevicesWithConsumptionsUseCase")
)
class GetAutomaticDevicesWithConsumptionsUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
    private val locationsRepository: LocationsRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(
        filterOutHomeGridDevices: Boolean = false,
    ): Flow<GetAutomaticDevices> =
        flow {
            emit(GetAutomaticDevices.Loading)
            // Only the first default location is read, so later location changes are not reflected
            // in this flow.
            val location = locationsRepository.observeDefaultLocation().first()
            // Any throwable from reading the devices becomes Result.Error wrapping it in an
            // Exception, so the flow emits Error instead of failing.
            when (val result = runCatching { consumptionRepository.observeElectricityDevicesWithConsumption(null).first() }
                .fold({ Result.Success(it) }, { Result.Error(Exception(it)) })) {
                is Result.Success -> {
                    // Filtering needs both the flag and a non-null location; with no default
                    // location the full list is returned even when filtering is asked for.
                    val devices = if (filterOutHomeGridDevices && location != null) {
                        result.data.filterOutHomeGridDevices(location)
                    } else {
                        result.data
                    }
                    emit(GetAutomaticDevices.Success(devices))
                }
                is Result.Error -> emit(GetAutomaticDevices.Error(result.exception))
            }
        }.flowOn(defaultDispatcher)
}

// Drops devices whose only subscription in the location is a HomeGrid one.
private fun List<DeviceWithConsumptionDomainModel>.filterOutHomeGridDevices(
    location: Location,
): List<DeviceWithConsumptionDomainModel> =
    filter { deviceWithConsumption ->
        val device = location.devices.firstOrNull { it.id == deviceWithConsumption.device.deviceId }
        val subscriptions = device?.subscriptions
        // A device is kept when it is absent from the location, has no subscription list, or has
        // zero or several subscriptions; e.g. one with a single HOME_GRID subscription is dropped,
        // one with HOME_GRID plus another is kept.
        device == null ||
            subscriptions == null ||
            subscriptions.size != 1 ||
            subscriptions.first().provider != SubscriptionProvider.HOME_GRID
    }
