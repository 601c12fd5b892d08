/*
 * Declares a private suspend extension on any flow collector that returns Unit.
 */
package app.history.heating

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.EmptyFlowCollector() = Unit
