/*
 * Builds a flow-collector block that emits one null value, then finishes.
 */
package app.ui.compose4

import kotlinx.coroutines.flow.FlowCollector

fun NullEmitSuspendLambda(): suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}
