/*
 * Fetches the meter key for a location and meter type from the repository, turns an absent key
 * into a failure, and logs every failure before returning the result.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.exception.MeterKeyMissingException
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import javax.inject.Inject

class GetMeterKeyUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository,
    private val logger: Logger
) {

    companion object {
        const val TAG = "GetMeterKeyUseCase"
    }

    suspend operator fun invoke(locationId: LocationId, meterType: MeterType): Result<MeterKey> {
        return valtaNexRepository.getMeterKey(locationId.id, meterType)
            .mapCatching {
                // A null key becomes a failed Result carrying MeterKeyMissingException; onFailure
                // then logs it together with any repository failure and leaves the Result
                // unchanged.
                it ?: throw MeterKeyMissingException("Meter key does not exist")
            }
            .onFailure { e -> logger.e(TAG, e) }
    }
}
