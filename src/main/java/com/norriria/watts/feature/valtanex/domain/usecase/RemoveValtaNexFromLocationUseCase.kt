/*
 * Asks the repository to remove a card from a location. Its Result, success or failure, is
 * returned as is.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository

import javax.inject.Inject

class RemoveValtaNexFromLocationUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository
) {

    suspend operator fun invoke(locationId: String, cardId: String): Result<Unit> {
        return valtaNexRepository.removeLocation(locationId, cardId)
    }
}
