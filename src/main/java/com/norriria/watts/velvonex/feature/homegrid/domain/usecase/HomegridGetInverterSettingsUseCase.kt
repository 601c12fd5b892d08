/*
 * Fetches inverter settings and the available inverter types for a serial number and returns them
 * as a core Result instead of throwing.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject

class HomegridGetInverterSettingsUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    suspend operator fun invoke(serialNumber: SerialNumber): Result<Pair<InverterSettings, List<InverterType>>> =
        try {
            // getOrThrow turns a repository failure into an exception, so the catch below maps it
            // to Result.Error.
            Result.Success(homegridRepository.getInverterSettings(serialNumber.value).getOrThrow())
        } catch (e: Exception) {
            Result.Error(e)
        }
}
