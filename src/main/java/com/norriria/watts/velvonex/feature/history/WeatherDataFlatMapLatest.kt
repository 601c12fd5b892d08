/*
 * Turns a location into weather history for its postal code, combined with the view model's time
 * zone. Every combined value is sent to the given collector until the combined flow completes.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

class WeatherDataFlatMapLatest(
    private val repository: ObserveLocationWeatherHistoryUseCase,
    private val viewModel: BaseHistoryViewModel<*, *, *, *>,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        location: Location,
    ) {
        val weatherDataFlow = repository(location.address.postalCode.toString())
        // Null zones are dropped, so combine emits nothing until one non-null zone arrives; after
        // that, each new weather or zone value yields a new output.
        val timeZoneFlow = viewModel.timeZone.filterNotNull()

        collector.emitAll(
            weatherDataFlow.combine(
                timeZoneFlow,
                WeatherTimeZoneCombiner(3, null) as suspend (Any?, Any?) -> Any?,
            )
        )
    }
}
