/*
 * Runs onboarding through the repository, then for each returned location refreshes it, makes it
 * current and starts consumption synchronisation for devices not already known. Known device ids
 * are read first, so only newly added devices get a sync started. Locations are handled
 * concurrently, one async per location.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase

import com.norriria.watts.common.applyUnwrap
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation
import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

public class OnboardEnerginetUseCase @Inject constructor(
    private val energinetRepository: EnerginetRepository,
    internal val refreshLocationUseCase: RefreshLocationUseCase,
    internal val setCurrentLocationUseCase: SetCurrentLocationUseCase,
    internal val startConsumptionSynchronisation: StartConsumptionSynchronisation,
    private val getDevicesUseCase: GetDevicesUseCase,
) {
    public suspend operator fun invoke(): Result<Unit> {
        val existingDevices = getDevicesUseCase()
        // If the device list can't be read, the known set is empty, so every onboarded device
        // counts as new.
        val existingDeviceIds = if (existingDevices.isSuccess) {
            existingDevices.getOrThrow().map { DeviceId(it.id) }.toSet()
        } else {
            emptySet()
        }

        // An onboarding failure is returned as is, and no location work runs.
        return energinetRepository.onboard().fold(
            onSuccess = { locationDevicesList: List<LocationDevices> ->
                // Any failure while syncing the onboarded locations is reported as a failed result
                runCatching {
                    // The supervisor scope keeps one location's failure from cancelling the
                    // others, and it returns only after every child has finished.
                    supervisorScope {
                        locationDevicesList.map { (location, devices) ->
                            val newDeviceIds = devices.filter { it !in existingDeviceIds }
                            async {
                                refreshLocationUseCase(location)
                                    .applyUnwrap { setCurrentLocationUseCase(location.id) }
                                    .applyUnwrap {
                                        newDeviceIds.forEach { deviceId ->
                                            startConsumptionSynchronisation(deviceId.id)
                                        }
                                    }
                            }
                        }
                    }.forEach { it.await() }
                }
            },
            onFailure = { error -> Result.failure(error) },
        )
    }
}
