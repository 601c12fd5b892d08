package com.norriria.watts.velvonex.feature.co2.data.remote

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRemoteDataSource
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import com.norriria.watts.velvonex.feature.co2.domain.EnergyOrigin
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class Co2AndOriginRemoteDataSourceImpl @Inject constructor(
    private val co2AndOriginApi: Co2AndOriginApi,
    private val logger: Logger,
) : Co2AndOriginRemoteDataSource {

    override fun fetchCo2AndOrigin(
        countryCode: String,
        lat: Double?,
        lon: Double?,
        modifiedAfterUtc: Instant?,
        fromUtc: Instant?,
    ): Flow<List<Co2AndOrigin>> {
        // toUtc is not passed, so it takes its default of null and is never sent. Any exception
        // from the request or the mapping is logged and rethrown by the catch, so collectors see
        // the flow complete with that error.
        return co2AndOriginApi
            .fetchCo2AndOrigin(
                countryCode = countryCode,
                lat = lat,
                lon = lon,
                modifiedAfterUtc = modifiedAfterUtc,
                fromUtc = fromUtc
            )
            .map { response ->
                response.map {
                    // rangeUntil makes a half-open range that excludes `to`. A missing "eo" list
                    // stays null rather than becoming empty.
                    Co2AndOrigin(
                        period = it.from.rangeUntil(it.to),
                        co2 = it.co2,
                        energyOrigins = it.energyOrigins?.map { eo ->
                            EnergyOrigin(eo.originRawValue, eo.percentage)
                        }
                    )
                }
            }.catch { cause ->
                logger.e(cause)
                throw cause
            }
    }
}
