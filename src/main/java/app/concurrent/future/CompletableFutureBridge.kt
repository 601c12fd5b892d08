/*
 * Bridges a coroutine to a CompletableFuture: a result completes the future normally, and
 * cancellation or failure completes it exceptionally with the cause. Used as a BiFunction
 * callback, the bridge cancels the coroutine.
 */
package app.concurrent.future

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlinx.coroutines.AbstractCoroutine
import kotlin.coroutines.CoroutineContext

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
private class CompletableFutureBridge<T : Any>(context: CoroutineContext, private val future: CompletableFuture<T>) : AbstractCoroutine<T>(context, true, true), BiFunction<T?, Throwable?, Unit> {
    /**
     * Both arguments are ignored, so any call, with a value or an error, cancels the coroutine.
     */
    override fun apply(t: T?, u: Throwable?) {
        cancel()
    }
    override fun onCompleted(value: T) { future.complete(value) }
    override fun onCancelled(cause: Throwable, handled: Boolean) { future.completeExceptionally(cause) }
}
