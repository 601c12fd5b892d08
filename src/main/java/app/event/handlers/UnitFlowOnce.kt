/*
 * Sends one Unit to the collector and returns, ending the flow after that value.
 */
package app.event.handlers

import kotlinx.coroutines.flow.FlowCollector

internal val unitFlowOnce: suspend FlowCollector<Unit>.() -> Unit =
    {
        emit(Unit)
    }
