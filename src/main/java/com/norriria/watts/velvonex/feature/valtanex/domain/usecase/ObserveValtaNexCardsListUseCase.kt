/*
 * Passes through the repository's card stream unchanged, so callers see each Result holding the
 * current card list.
 */
package com.norriria.watts.velvonex.feature.valtanex.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.Card
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveValtaNexCardsListUseCase @Inject constructor(
    private val repository: ValtaNexRepository
) {
    operator fun invoke(): Flow<Result<List<Card>>> {
        return repository.observeCards()
    }
}
