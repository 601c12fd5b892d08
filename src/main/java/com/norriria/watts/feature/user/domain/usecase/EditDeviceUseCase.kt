/*
 * Sends a device edit, with its unit price, to the location repository in one update. The suspend
 * entry point applies the new name and collects the cold flow, turning a thrown error into a
 * failed Result.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.common.Result as LegacyResult
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Device
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class EditDeviceUseCase @Inject constructor(internal val locationsRepository: LocationsRepository) {
    /**
     * runCatching catches any Throwable, including the legacy error's exception rethrown inside
     * the flow.
     */
    suspend operator fun invoke(device: Device, name: String, unitPrice: BigDecimal?): Result<Unit> =
        runCatching { invokeAsFlow(device.copy(name = name), unitPrice).collect() }

    /**
     * Uses the device exactly as given, so a name change must already be on it; nothing is sent
     * until the flow is collected.
     */
    fun invokeAsFlow(device: Device, unitPrice: BigDecimal?): Flow<Unit> = flow {
        // The device and its unit price are sent in one update; a failed update fails the flow.
        val result = locationsRepository.updateDevice(device, unitPrice)
        if (result is LegacyResult.Error) throw result.exception
        emit(Unit)
    }
}
