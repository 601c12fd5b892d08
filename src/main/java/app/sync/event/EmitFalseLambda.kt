package app.sync.event

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single `false` into the collector.
 */
internal suspend fun FlowCollector<Boolean>.emitFalse() { emit(false) }
