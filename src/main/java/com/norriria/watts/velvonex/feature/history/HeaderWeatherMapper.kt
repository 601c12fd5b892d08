/*
 * Converts weather history items into header entries for the given zone, keeping input order. An
 * empty list yields an empty list.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import java.time.ZoneId

class HeaderWeatherMapper {
    suspend operator fun invoke(
        items: List<LocationWeatherHistoryDomainModel>,
        zoneId: ZoneId,
    ) = items.map { HeaderWeatherData.fromLocationWeatherHistoryDomainModel(it, zoneId) }
}
