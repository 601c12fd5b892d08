/*
 * Passes a Wi-Fi network change for a card at a location to the repository. The repository's
 * Result is returned unchanged.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork

import javax.inject.Inject

class RegisterMeterSettingsChangeUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository
) {
    suspend operator fun invoke(
        locationId: String,
        cardId: String,
        network: WifiNetwork
    ): Result<Unit> {
        return valtaNexRepository.updateWiFi(locationId, cardId, network)
    }
}
