/*
 * Invokes the factory at call time and forwards every value its flow emits.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun <T> FlowCollector<T>.emitFlowFrom(it: () -> Flow<T>) {
    emitAll(it())
}
