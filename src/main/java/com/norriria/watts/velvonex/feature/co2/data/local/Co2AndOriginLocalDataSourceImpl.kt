package com.norriria.watts.velvonex.feature.co2.data.local

import com.norriria.watts.core.database.dao.location.Co2AndOriginDao
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginLocalDataSource
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import com.norriria.watts.velvonex.feature.co2.domain.EnergyOrigin
import java.time.Instant
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class Co2AndOriginLocalDataSourceImpl(
    private val dao: Co2AndOriginDao,
): Co2AndOriginLocalDataSource {
    override fun observeCo2AndOrigin(locationId: String, period: OpenEndRange<Instant>?): Flow<List<Co2AndOrigin>> {
        // A null period passes null bounds to the dao; the half-open period's start and
        // endExclusive become fromInstant and toInstant.
        return dao.observeCo2AndOrigin(
            locationId,
            fromInstant = period?.start,
            toInstant = period?.endExclusive,
        ).map { originsByCo2 ->
            originsByCo2.map { (co2, origins) ->
                Co2AndOrigin(
                    period = co2.fromUtc..<co2.toUtc,
                    co2 = co2.co2,
                    energyOrigins = origins.map { EnergyOrigin(it.originRawValue, it.percentage) }
                )
            }
        }
    }

    override suspend fun saveCo2AndOrigin(locationId: String, co2AndOrigin: List<Co2AndOrigin>): Flow<Unit> {
        val savedCalculations = mutableListOf<Co2AndOrigin>()
        // Cold flow: rows are inserted only when collected, and again on each collection.
        return flow {
            // One insert per entry, pairing its CO₂ row with its origin rows; an empty list
            // inserts nothing but still emits.
            co2AndOrigin.forEach {
                dao.insertCo2AndOrigin(
                    Co2Entity.fromCo2AndOrigin(locationId, it),
                    it.origins.map { EnergyOriginEntity.fromEnergyOrigin(locationId, it) }
                )
            }
            emit(Unit)
        }
    }
}
