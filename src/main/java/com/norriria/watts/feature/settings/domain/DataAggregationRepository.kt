/*
 * Declares suspending data aggregation calls whose outcomes come back as Kotlin Result values.
 */
package com.norriria.watts.feature.settings.domain

import com.norriria.watts.feature.settings.domain.model.DataAggregationStatus

interface DataAggregationRepository {
    suspend fun getStatus(): Result<DataAggregationStatus>
    suspend fun sendUserData(): Result<DataAggregationStatus>
    /**
     * Returns no status on success.
     */
    suspend fun repeatSendUserData(): Result<Unit>
}
