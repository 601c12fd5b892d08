/*
 * Exposes the repository's card flow for one location, passing the raw id out of LocationId and
 * returning the flow without any transformation.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.Card
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveLocationCardUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository
) {

    operator fun invoke(locationId: LocationId): Flow<Card> {
        return valtaNexRepository.observeLocationCard(locationId.id)
    }
}
