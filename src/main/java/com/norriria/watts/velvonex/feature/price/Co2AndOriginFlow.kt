package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<CarbonDioxideAndOriginList>.emitCo2AndOrigin(
    observeCo2AndOriginUseCase: ObserveCo2AndOriginUseCase,
    area: String,
) {
    // The range starts 31 days before the current instant and runs up to Instant.MAX, exclusive.
    val betweenToday: Instant = Instant.now().minus(31, ChronoUnit.DAYS)
    val range = betweenToday.rangeUntil(Instant.MAX)
    emitAll(observeCo2AndOriginUseCase(area, range))
}
