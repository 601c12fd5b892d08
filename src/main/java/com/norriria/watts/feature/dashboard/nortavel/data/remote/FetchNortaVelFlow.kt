/*
 * Calls the remote price service for one location and time window, then emits the whole result as
 * a single list into the caller's flow. The instants are sent as ISO-8601 strings from
 * Instant.toString, and the domain granularity is translated into the service's own enum. A failed
 * status or a missing body throws instead of emitting, so collectors see either one list or an
 * exception.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceGranularity
import com.norriria.watts.feature.user.domain.model.Location

import java.time.Instant

import kotlinx.coroutines.flow.FlowCollector

// Fetches the prices for the location's coordinates and emits them mapped to domain models.
public suspend fun FlowCollector<List<ComputedElectricityPrice>>.fetchNortaVel(
    repository: ElectricityPriceRepositoryImpl,
    location: Location,
    from: Instant,
    to: Instant,
    granularity: ElectricityPriceGranularity
) {
    val response = repository.service.getNortaVel(
        location.address.latitude,
        location.address.longitude,
        from.toString(),
        to.toString(),
        when (granularity) {
            // This `when` is an argument expression, so it must cover every domain granularity;
            // adding one means adding a service mapping here.
            ElectricityPriceGranularity.HOURLY -> ElectricityPriceService.Granularity.PT1H
            ElectricityPriceGranularity.FIFTEEN_MIN -> ElectricityPriceService.Granularity.PT15M
        }
    )

    val body = response.body()
    // A 2xx status with a null body also fails, and in that case the message still reports the 2xx
    // code.
    if (!response.isSuccessful || body == null) {
        throw Exception("Unable to fetch electricity prices for location [${location.id}], responseCode=${response.code()}")
    }
    // Each item is converted with the location id, and `map` keeps the response order.
    emit(body.map { it.toDomainModel(location.id) })
}
