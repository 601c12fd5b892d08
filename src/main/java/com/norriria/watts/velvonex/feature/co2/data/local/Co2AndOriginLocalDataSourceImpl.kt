/*
 * Converts between the domain Co2AndOrigin model and the CO₂ and energy-origin database entities,
 * keyed by location and period. Observing turns each stored CO₂ row and its origin rows into one
 * domain item. Saving writes one CO₂ row and its origin rows per item once the returned flow is
 * collected.
 */
package com.norriria.watts.velvonex.feature.co2.data.local

import com.norriria.watts.core.database.dao.location.Co2AndOriginDao
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginLocalDataSource
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import com.norriria.watts.velvonex.feature.co2.domain.EnergyOrigin
import java.time.Instant
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class Co2AndOriginLocalDataSourceImpl(
    internal val dao: Co2AndOriginDao,
): Co2AndOriginLocalDataSource {
    /**
     * Each item's period is rebuilt as fromUtc..<toUtc, so the stored end stays exclusive.
     */
    override fun observeCo2AndOrigin(locationId: String, period: OpenEndRange<Instant>?): Flow<List<Co2AndOrigin>> {
        // A null period passes null bounds to the dao; the half-open period's start and
        // endExclusive become fromUtc and toUtc.
        return dao.observeCo2AndOrigin(
            LocationId(locationId),
            fromUtc = period?.start,
            toUtc = period?.endExclusive,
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

    /**
     * The flow is cold: nothing is written until it is collected, and it emits one Unit after all
     * items. An empty list writes nothing but still emits Unit.
     */
    override suspend fun saveCo2AndOrigin(locationId: String, co2AndOrigin: List<Co2AndOrigin>): Flow<Unit> {
        val savedCalculations = mutableListOf<Co2AndOrigin>()
        return flow {
            co2AndOrigin.forEach {
                val location = LocationId(locationId)
                dao.upsertCo2(listOf(Co2Entity(location, it.period.start, it.period.endExclusive, it.co2)))
                // Origin rows carry their CO₂ row's location and period, which links them; null
                // energyOrigins upsert an empty list.
                dao.upsertEnergyOrigin(
                    it.energyOrigins.orEmpty().map { origin ->
                        EnergyOriginEntity(location, it.period.start, it.period.endExclusive, origin.originRawValue, origin.percentage)
                    }
                )
            }
            emit(Unit)
        }
    }
}
