/*
 * Emits exactly one null to the collector, then returns.
 */
package dralavan.local.continuations

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.nullEmitFlowLambdaFour() {
    emit(null)
}
