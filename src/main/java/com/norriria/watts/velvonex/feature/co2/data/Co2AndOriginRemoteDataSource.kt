package com.norriria.watts.velvonex.feature.co2.data

import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Queried by country code with optional coordinates; a null time filter leaves that bound unset.
 */
interface Co2AndOriginRemoteDataSource {
    /**
     * Fetches CO₂ data and associated energy origins for a specific [countryCode].
     *
     * @param countryCode The country code to fetch data for.
     * @param lat The latitude of the location.
     * @param lon The longitude of the location.
     * @param modifiedAfterUtc If provided, the data will be fetched only if it has been modified after this date.
     * @param fromUtc If provided, the data will be fetched only from this date onwards.
     */
    fun fetchCo2AndOrigin(
        countryCode: String,
        lat: Double?,
        lon: Double?,
        modifiedAfterUtc: Instant? = null,
        fromUtc: Instant? = null,
    ): Flow<List<Co2AndOrigin>>
}
