/*
 * Declares suspend calls that read aggregation status, request a user-data send and repeat that
 * send, each wrapped in kotlin.Result.
 */
package com.norriria.watts.feature.settings.data

import com.norriria.watts.feature.settings.domain.model.DataAggregationStatus
import kotlin.Result
import kotlin.Unit

interface DataAggregationRemoteDataSource {
    suspend fun getStatus(): Result<DataAggregationStatus>
    suspend fun sendUserData(): Result<DataAggregationStatus>
    suspend fun repeatSendUserData(): Result<Unit>
}
