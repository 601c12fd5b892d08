/*
 * Declares Room access to CO2 readings and their energy-origin shares per location and time
 * window. It has one observing join query and two batch upserts.
 */
package com.norriria.watts.core.database.dao.location

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface Co2AndOriginDao {
    @Query("""
        SELECT co2.*, energyOrigin.originRawValue, energyOrigin.percentage 
        FROM co2 
        JOIN energyOrigin ON co2.locationId = energyOrigin.locationId AND co2.fromUtc = energyOrigin.fromUtc AND co2.toUtc = energyOrigin.toUtc
        WHERE co2.locationId = :locationId
        AND (:fromUtc IS NULL OR co2.fromUtc >= :fromUtc)
        AND (:toUtc IS NULL OR co2.toUtc <= :toUtc)
        """)
    /**
     * Maps each co2 row to the energyOrigin rows with the same locationId, fromUtc and toUtc. A
     * co2 row with no match is dropped by the JOIN. A null fromUtc or toUtc turns off that side of
     * the window filter.
     */
    fun observeCo2AndOrigin(locationId: LocationId, fromUtc: Instant? = null, toUtc: Instant? = null): Flow<Map<Co2Entity, @JvmSuppressWildcards List<EnergyOriginEntity>>>

    /**
     * The two tables are written separately. A co2 row shows up in observeCo2AndOrigin only once
     * an energyOrigin row with the same location and window exists.
     */
    @Upsert
    suspend fun upsertCo2(co2: List<Co2Entity>)

    @Upsert
    suspend fun upsertEnergyOrigin(energyOrigin: List<EnergyOriginEntity>)
}
