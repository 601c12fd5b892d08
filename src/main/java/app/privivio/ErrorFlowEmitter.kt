/*
 * Sends the stored exception to the collector as a single Result.Error each time it is invoked.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result

import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowEmitter(private val throwable: Exception) :
    suspend (FlowCollector<in Result.Error>) -> Unit {
    override suspend fun invoke(
        p1: FlowCollector<in Result.Error>
    ) {
        p1.emit(Result.Error(throwable))
    }
}
