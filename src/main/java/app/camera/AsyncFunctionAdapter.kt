/*
 * Wraps one argument as an AsyncFunction whose behaviour is chosen by kind. Kind 0 passes the
 * input to a ChainFunction. Kind 1 ignores the input and returns a future taken from the a_2
 * argument. Any other kind reads the input as a Boolean flag. When that flag is true, it registers
 * a c_2 callback with the camera control, attaches a CallbackRunnable that runs when the
 * callback's future finishes, and returns that future wrapped in a timeout. When the flag is
 * false, it returns a future already resolved to null.
 */
package app.camera

import chain.ChainFunction
import timeout.TimeoutParams
import androidx.camera.camera2.internal.c_2
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.a_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.material.internal.f_2
import callbacks.CallbackRunnable
import java.util.concurrent.TimeUnit

class AsyncFunctionAdapter(private val argument: Any, private val kind: Int) : AsyncFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        when (kind) {
            0 -> {
                val chainFunction = argument as ChainFunction

                return chainFunction.invoke(input) as ListenableFuture<Any?>
            }

            1 -> {
                val previewViewController = argument as a_2

                return previewViewController.d.h() as ListenableFuture<Any?>
            }

            else -> {
                val timeoutParams = argument as TimeoutParams
                val booleanInput = input as Boolean?

                val future: ListenableFuture<Any?>
                val runnable: CallbackRunnable

                // A null input counts as false, so it also yields the immediate null future.
                if (booleanInput == true) {
                    val cam = timeoutParams.timeoutNanos
                    val listener = timeoutParams.scheduler
                    val feature = timeoutParams.cameraControl
                    val completer = f_2(27)
                    // TimeUnit truncates, so 1_500_999 ns becomes 1 ms and anything under one
                    // millisecond becomes 0.
                    val adapter = TimeUnit.NANOSECONDS.toMillis(cam)
                    val inActivityScanCallback = c_2(completer)

                    feature.a(inActivityScanCallback)

                    runnable = CallbackRunnable(18, feature, inActivityScanCallback)

                    inActivityScanCallback.b.addListener(runnable, feature.b)

                    future = Futures.makeTimeoutFuture(
                        adapter, listener, null, true, inActivityScanCallback.b
                    ) as ListenableFuture<Any?>
                } else {
                    future = Futures.immediateFuture(null)
                }

                return future
            }
        }
    }
}
