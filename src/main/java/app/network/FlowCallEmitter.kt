/*
 * Runs a Retrofit call asynchronously inside a suspending function and emits its single result to
 * a flow collector.
 */
package app.network

import G2.PercentageDrawBehindLambda
import com.norriria.watts.velvonex.network.calladapter.FlowCallAdapter
import com.norriria.watts.velvonex.network.calladapter.FlowCallEnqueueCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

internal class FlowCallEmitter<T>(private val call: Call<T>, private val adapter: FlowCallAdapter, private val callSite: Array<StackTraceElement>) {
    suspend fun emitTo(collector: FlowCollector<T>) {
        val response = suspendCancellableCoroutine<T> { continuation ->
            val cloned = call.clone()
            cloned.enqueue(FlowCallEnqueueCallback(adapter, continuation, callSite))
            // Built with the clone, so the cancellation handler works with the same call that was
            // enqueued.
            continuation.invokeOnCancellation(PercentageDrawBehindLambda(cloned, 2))
        }
        // Reached only after the continuation resumes with a value; an exception skips the
        // emission.
        collector.emit(response)
    }
}
