package com.norriria.watts.velvonex.feature.price

import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * flatMapLatest body: emits the flow built for each new zone ID.
 */
class ZoneHourlyFlatMapLambda {
    suspend operator fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, zoneId: ZoneId) {
        // A new tick flow per zone; flatMapLatest cancels the previous zone's flow on change.
        val inner = flow(HourlyTickLambda(zoneId))
        `$this$flatMapLatest`.emitAll(inner)
    }
}
