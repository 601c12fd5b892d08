/*
 * Emits exactly one Result.Error, holding the exception given at construction, into the collector
 * it is invoked with.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result

import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter(private val throwable: Exception) :
    suspend (FlowCollector<in Result.Error>) -> Unit {
    override suspend operator fun invoke(
        p1: FlowCollector<in Result.Error>
    ) {
        val throwable = throwable
        p1.emit(Result.Error(throwable))
    }
}
