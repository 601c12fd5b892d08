/*
 * Emits exactly one Unit per collection; the block has no other values or branches.
 */
package app.event.handlers

import kotlinx.coroutines.flow.FlowCollector

internal val unitFlowRetry: suspend FlowCollector<Unit>.() -> Unit =
    {
        emit(Unit)
    }
