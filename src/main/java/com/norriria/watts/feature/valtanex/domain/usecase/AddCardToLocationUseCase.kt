/*
 * Adds a meter card to a location by forwarding to the ValtaNex repository and returning its
 * Result unchanged.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import javax.inject.Inject

class AddCardToLocationUseCase @Inject constructor(private val valtaNexRepository: ValtaNexRepository) {
    suspend operator fun invoke(meter: String, location: String, serialNumber: SerialNumber): Result<Unit> {
        // The repository takes location before meter, the reverse of invoke's order, and gets the
        // validated serial as a plain string.
        return valtaNexRepository.addToLocation(location, meter, serialNumber.value)
    }
}
