/*
 * Combines the default location stream with the stream of electricity devices with their
 * consumption, and turns both into Loading, Success or Error states. Each new location that
 * differs from the last one cancels the previous consumption subscription and starts a fresh one,
 * which first emits Loading. Optionally, devices that stand for a home-grid meter are filtered out
 * using the location's own device list. All upstream work runs on the injected default dispatcher.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

private const val ONE : Int = 1

class ObserveAutomaticDevicesWithConsumptionsUseCase @Inject constructor(
    private val consumptionRepository: ConsumptionRepository,
    private val locationsRepository: LocationsRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    operator fun invoke(filterOutHomeGridDevices: Boolean): Flow<GetAutomaticDevices> {
        // transformLatest cancels the running inner consumption flow whenever a new distinct
        // location arrives, so results for a stale location are not emitted.
        return locationsRepository.observeDefaultLocation().distinctUntilChanged().transformLatest { location ->
            emitAll(
                consumptionRepository.observeElectricityDevicesWithConsumption(null).map { devicesWithConsumption ->
                    if (location != null) {
                        GetAutomaticDevices.Success(
                            if (filterOutHomeGridDevices) devicesWithConsumption.filter { deviceWithConsumption ->
                                val relatedLocationDevice = location.devices.firstOrNull { locationDevice ->
                                    locationDevice.id == deviceWithConsumption.device.deviceId
                                }
                                // A device is dropped only if its matching location device has
                                // exactly one subscription, from HOME_GRID; for example,
                                // [HOME_GRID, other] is kept, and a device with no match is kept.
                                val isDeviceRepresentingGridMeter = relatedLocationDevice?.subscriptions?.let {
                                    it.size == ONE && it.first().provider == SubscriptionProvider.HOME_GRID
                                } ?: false
                                !isDeviceRepresentingGridMeter
                            }
                            else devicesWithConsumption
                        )
                    } else {
                        // A null location yields one Error for each consumption emission, not just
                        // one in total.
                        GetAutomaticDevices.Error(
                            Exception("Current location was null")
                        )
                    }
                }.catch {
                    // Only failures from the consumption flow or the mapping are turned into Error
                    // here, and the inner flow then ends until the next location arrives.
                    emit(GetAutomaticDevices.Error(it))
                }.onStart {
                    emit(GetAutomaticDevices.Loading)
                }
            )
        }.flowOn(defaultDispatcher)
    }

    sealed class GetAutomaticDevices {
        object Loading : GetAutomaticDevices()
        data class Error(val throwable: Throwable) : GetAutomaticDevices()
        data class Success(val devices: List<DeviceWithConsumptionDomainModel>) : GetAutomaticDevices()
    }
}
