/*
 * Pairs a device with a location in two ordered steps: create the subscription for the serial
 * number, then add a temporary electricity device under the HOME_GRID provider.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridPairDeviceUseCase @Inject constructor(
    private val createSubscriptionUseCase: HomegridCreateSubscriptionUseCase,
    private val createTemporaryDeviceUseCase: AddTemporaryDeviceUseCase
) {
    operator fun invoke(serial: SerialNumber, locationId: String): Flow<Unit> = flow {
        val subscriptionResult = createSubscriptionUseCase.invoke(serial, locationId)
        // A failed subscription stops the flow before any device is added, so this use case never
        // adds a temporary device without a subscription.
        if (subscriptionResult is Result.Error) throw subscriptionResult.exception
        createTemporaryDeviceUseCase(UtilityType.ELECTRICITY, locationId, SubscriptionProvider.HOME_GRID)
        // Unit is emitted only after both steps have run.
        emit(Unit)
    }
}
