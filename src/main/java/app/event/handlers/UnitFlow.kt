/*
 * Emits a single Unit, so a flow built on it completes after one value.
 */
package app.event.handlers

import kotlinx.coroutines.flow.FlowCollector

internal val unitFlow: suspend FlowCollector<Unit>.() -> Unit =
    {
        emit(Unit)
    }
