package app.inputflow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single `true`.
 */
internal suspend fun FlowCollector<Any?>.EmitTrueFlow() { emit(true) }
