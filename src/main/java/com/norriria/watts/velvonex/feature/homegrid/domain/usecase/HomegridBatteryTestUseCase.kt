/*
 * Starts a battery test in the repository and streams its results, addressed either by location
 * and device ids or by serial number. The start flow's own values are never emitted; they only
 * trigger collection of the results flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class HomegridBatteryTestUseCase @Inject constructor(
    private val repository: HomegridRepository,
) {
    operator fun invoke(locationId: String, deviceId: String): Flow<BatteryTest> =
        repository.startBatteryTest(locationId, deviceId)
            .transformLatest {
                emitAll(repository.getBatteryTestResults(locationId, deviceId))
            }
    
    operator fun invoke(serialNumber: SerialNumber): Flow<BatteryTest> =
        repository.startBatteryTest(serialNumber.value)
            .transformLatest {
                emitAll(repository.getBatteryTestResults(serialNumber.value))
            }
}
