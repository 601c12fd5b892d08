/*
 * Wraps a flow of optional electricity entities as a flow of successful results, mapping each
 * entity to its domain model as it arrives. A null entity becomes Success(null), so this flow
 * never emits an error result.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.toDomainModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstConsumptionMapFlow(
    private val source: Flow<ElectricityConsumptionEntity?>
    ) : Flow<Result.Success<ConsumptionDomainModel.Electricity?>> {

    /**
     * Each collect starts a fresh collection of source and emits exactly one result per upstream
     * value, in the same order.
     */
    override suspend fun collect(collector: FlowCollector<Result.Success<ConsumptionDomainModel.Electricity?>>) {
        source.collect { entity ->
            collector.emit(Result.Success(entity?.toDomainModel()))
        }
    }
}
