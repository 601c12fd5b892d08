package com.norriria.watts.velvonex.feature.co2.data

import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import java.time.Instant
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow

/**
 * Storage is scoped by location id; a null period means no time bound on the observed rows.
 */
interface Co2AndOriginLocalDataSource {
    /**
     * Observes all CO₂ data and associated energy origins for a specific [period]
     * or all data for a specific [locationId].
     */
    fun observeCo2AndOrigin(locationId: String, period: OpenEndRange<Instant>? = null): Flow<List<Co2AndOrigin>>
    /**
     * Saves CO₂ data and associated energy origins for a specific [locationId].
     */
    suspend fun saveCo2AndOrigin(locationId: String, co2AndOrigin: List<Co2AndOrigin>): Flow<Unit>
}
