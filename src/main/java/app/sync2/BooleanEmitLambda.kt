/*
 * Emits a single false value into the given flow collector.
 */
package app.sync2

import kotlinx.coroutines.flow.FlowCollector

class BooleanEmitLambda {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
