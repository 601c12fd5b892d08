/*
 * Hands out the repository's card refresh flow unchanged; collecting it, and handling any errors
 * it raises, are left to the caller.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RefreshCardsUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository
) {

    operator fun invoke(): Flow<Unit> {
        return valtaNexRepository.refreshCards()
    }
}
