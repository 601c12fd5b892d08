/*
 * Removes a card from a location in two stages: the repository's removal flow runs first, and each
 * value it emits starts a subscription deletion for the same location and card, whose emissions
 * become this flow's output.
 */
package com.norriria.watts.velvonex.feature.valtanex.domain.usecase

import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class RemoveValtaNexFromLocationUseCase @Inject constructor(
    private val repository: ValtaNexRepository,
    private val deleteSubscriptionUseCase: DeleteSubscriptionUseCase
) {
    operator fun invoke(locationId: String, cardId: String): Flow<Unit> {
        // transformLatest cancels an unfinished deletion if removal emits again.
        return repository.removeLocationFlow(locationId, cardId).transformLatest {
            emitAll(deleteSubscriptionUseCase(locationId, cardId))
        }
    }
}
