/*
 * Supplies a suspending flow callback that emits nothing and returns at once.
 */
package ui.lambdas

import kotlinx.coroutines.flow.FlowCollector

class EmptyFlowLambda {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Empty implementation
    }
}
