/*
 * Emits one false value to the collector it is invoked with, then finishes.
 */
package app.homegrid.flow

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseFlow : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
