/*
 * Disposes the shared subscription when an error arrives; a null reference or a throwing dispose
 * is silently ignored.
 */
package app.callbacks2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.internal.Ref

class DisposeOnErrorConsumer(
    private val jobRef: Ref.ObjectRef<Disposable?>
): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        runCatching { jobRef.element?.dispose() }
    }
}
