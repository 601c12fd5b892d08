package app.inputflow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single null value.
 */
internal suspend fun FlowCollector<Any?>.NullEmitter() { emit(null) }
