package com.norriria.watts.velvonex.feature.price

import kotlinx.coroutines.flow.FlowCollector

/** Flow block that always fails with [DataNotAvailableException]. */
class ThrowNotAvailableSuspendLambda : suspend (FlowCollector<*>) -> Nothing {

    override suspend fun invoke(p1: FlowCollector<*>): Nothing {
        // Returns Nothing, so a flow using this block never emits values.
        throw DataNotAvailableException()
    }
}
