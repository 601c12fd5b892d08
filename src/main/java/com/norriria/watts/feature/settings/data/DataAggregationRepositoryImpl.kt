package com.norriria.watts.feature.settings.data

import com.norriria.watts.feature.settings.domain.DataAggregationRepository
import com.norriria.watts.feature.settings.domain.model.DataAggregationStatus
import kotlin.Result
import kotlin.Unit

/**
 * Pure delegation to the remote source. This uses kotlin.Result, not the
 * com.norriria.watts.common.Result used by the legal agreements code.
 */
class DataAggregationRepositoryImpl(
    private val dataAggregationRemoteDataSource: DataAggregationRemoteDataSource,
) : DataAggregationRepository {
    override suspend fun getStatus(): Result<DataAggregationStatus> {
        return dataAggregationRemoteDataSource.getStatus()
    }

    override suspend fun sendUserData(): Result<DataAggregationStatus> {
        return dataAggregationRemoteDataSource.sendUserData()
    }

    override suspend fun repeatSendUserData(): Result<Unit> {
        return dataAggregationRemoteDataSource.repeatSendUserData()
    }
}
