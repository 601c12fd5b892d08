/*
 * Defines the source the power-zones domain reads from: CO2 readings for a location between two
 * instants, fetched once or streamed as a Flow, plus a stream of the current electricity mix by
 * producer.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain

import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface PowerZonesRepository {
    suspend fun getCo2Data(
        locationId: String,
        from: Instant,
        to: Instant
    ) : Result<List<Co2DomainModel>>

    /**
     * Streaming form of getCo2Data. Its items are com.norriria.watts.common.Result, a different
     * type from the unqualified Result above.
     */
    fun getCo2DataAsFlow(
        locationId: String,
        from: Instant,
        to: Instant
    ) : Flow<com.norriria.watts.common.Result<List<Co2DomainModel>>>

    /**
     * Takes no location or time window, unlike both CO2 calls.
     */
    fun getEnergyByProducer() : Flow<com.norriria.watts.common.Result<CurrentElectricityFlowDomainModel>>
}
