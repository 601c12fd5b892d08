/*
 * Hands callers the repository's refresh flow unchanged; each Unit it emits comes straight from
 * the repository.
 */
package com.norriria.watts.velvonex.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RefreshValtaNexCardsUseCase @Inject constructor(
    private val repository: ValtaNexRepository
) {
    operator fun invoke(): Flow<Unit> {
        return repository.refreshCards()
    }
}
