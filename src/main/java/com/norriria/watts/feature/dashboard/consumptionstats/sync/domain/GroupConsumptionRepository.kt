/*
 * Contract for group consumption data: a suspend sync for the given locations that reports only
 * success or failure, and a flow emitting lists of group consumption records wrapped in Result.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import kotlinx.coroutines.flow.Flow

interface GroupConsumptionRepository {
    suspend fun syncGroupConsumptionWithExternalSource(
        locations: List<LocationDomainModel>
    ): Result<Unit>
    fun getGroupConsumptionFlow(): Flow<Result<List<GroupConsumptionDomainModel>>>
}
