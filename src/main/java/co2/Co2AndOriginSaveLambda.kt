/*
 * Turns a list of Co2AndOrigin periods into database rows for one location, upserts them through
 * the local data source's dao, then emits a single Unit to signal completion. Each origin yields
 * exactly one Co2Entity and zero or more EnergyOriginEntity rows, all stamped with the origin's
 * period start and exclusive end.
 */
package co2

import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.co2.data.local.Co2AndOriginLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import kotlinx.coroutines.flow.FlowCollector

class Co2AndOriginSaveLambda(
    val origins: List<Co2AndOrigin>,
    val energyOriginEntities: ArrayList<EnergyOriginEntity>,
    val locationId: String,
    val localDataSource2: Co2AndOriginLocalDataSourceImpl
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val co2 = ArrayList<Co2Entity>(origins.size)
        // A null energyOrigins list adds no origin rows for that period, but its CO2 row is still
        // added below.
        origins.forEach { origin ->
            origin.energyOrigins?.forEach { energyOrigin ->
                energyOriginEntities.add(
                    EnergyOriginEntity(
                        locationId = LocationId(locationId),
                        fromUtc = origin.period.start,
                        toUtc = origin.period.endExclusive,
                        originRawValue = energyOrigin.originRawValue,
                        percentage = energyOrigin.percentage
                    )
                )
            }
            co2.add(
                Co2Entity(
                    locationId = LocationId(locationId),
                    fromUtc = origin.period.start,
                    toUtc = origin.period.endExclusive,
                    co2 = origin.co2
                )
            )
        }
        with(localDataSource2.dao) {
            upsertCo2(co2)
            // energyOriginEntities is appended to, never cleared, so any rows the caller already
            // put in it are upserted as well.
            upsertEnergyOrigin(energyOriginEntities)
        }
        // Emitted only after both upserts return, so a collector receiving Unit can rely on the
        // writes having run.
        collector.emit(value = Unit)
    }
}
