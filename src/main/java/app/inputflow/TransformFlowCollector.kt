/*
 * Adapts a two-argument transform into a collector-only block by capturing the Result, so invoking
 * it calls transform with that collector and result.
 */
package app.inputflow

import com.norriria.watts.core.common.result.Result

import kotlinx.coroutines.flow.FlowCollector

internal class TransformFlowCollector(
    val transform: suspend (FlowCollector<Any?>, Result<Any?>) -> Unit,
    val result: Result<Any?>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        transform(collector, result)
    }
}
