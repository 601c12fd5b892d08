/*
 * Collector block emitting a single null value and nothing else.
 */
package locationflow

import kotlinx.coroutines.flow.FlowCollector

val emitNull: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}
