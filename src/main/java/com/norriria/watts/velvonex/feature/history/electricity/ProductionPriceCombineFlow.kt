/*
 * Exposes the production price header as a cold flow: on each collect it combines the given flows
 * and, whenever any of them emits, passes their latest values to emitProductionPrices with the
 * locale.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

internal class ProductionPriceCombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val locale: Locale,
) : Flow<Pair<HeaderPriceInterval?, HeaderAveragePrice?>> {
    override suspend fun collect(collector: FlowCollector<Pair<HeaderPriceInterval?, HeaderAveragePrice?>>) {
        collector.emitAll(
            combineTransform<Any?, Pair<HeaderPriceInterval?, HeaderAveragePrice?>>(*flows) {
                // it holds the latest values in the same order as flows, which
                // emitProductionPrices reads by index.
                emitProductionPrices(it, locale)
            }
        )
    }
}
