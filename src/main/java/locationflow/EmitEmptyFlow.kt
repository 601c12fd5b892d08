/*
 * Emits exactly one null into the collecting flow, then returns.
 */
package locationflow

import kotlinx.coroutines.flow.FlowCollector

val emitEmpty: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}
