/*
 * Builds a flow-collector block that emits a single false value.
 */
package app.ui.compose4

import kotlinx.coroutines.flow.FlowCollector

fun FalseEmitSuspendLambda(): suspend FlowCollector<Boolean>.() -> Unit = {
    emit(false)
}
