/*
 * Pairs a device in two ordered steps. It first creates a subscription for the device at the
 * location, then creates a temporary electricity device there for the HOME_GRID provider. The
 * second step runs only after the first succeeds, and the flow emits that step's data.
 */
package app.homegrid.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PairDeviceFlow @Inject constructor(
    private val pairUseCase: HomegridPairDeviceUseCase,
) {
    operator fun invoke(deviceId: String, locationId: String): Flow<Unit> = flow {
        when (val result = pairUseCase.createSubscriptionUseCase(deviceId, LocationId(locationId))) {
            is Result.Error -> throw result.exception ?: Exception("Error without exception")
            // The two steps return different Result types, and here a Loading answer is treated as
            // a failure.
            Result.Loading -> throw Exception("Loading not supported")
            is Result.Success -> {}
        }

        when (val result = pairUseCase.createTemporaryDeviceUseCase(
            utilityType = UtilityType.ELECTRICITY,
            locationId = locationId,
            subscriptionProvider = SubscriptionProvider.HOME_GRID
        )) {
            is com.norriria.watts.common.Result.Success -> emit(result.data)
            is com.norriria.watts.common.Result.Error -> throw result.exception
        }
    }
}
