/*
 * Exposes a device's geolocation lookup as a cold flow that emits once per collection and throws
 * the failure from getOrThrow when the lookup fails.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationFlow @Inject constructor(
    private val getLocationUseCase: HomegridGetLocationUseCase,
) {
    operator fun invoke(deviceId: String): Flow<HomegridGeoLocation> = flow {
        val locationResult = getLocationUseCase.homegridRepository.getHomegridGeoLocation(deviceId).getOrThrow()
        emit(locationResult)
    }
}
