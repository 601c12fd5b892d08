/*
 * Disposes the shared subscription once a Unit value arrives, so a one-shot stream cleans itself
 * up.
 */
package app.callbacks2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.internal.Ref

class DisposeOnCompleteConsumer(
    private val jobRef: Ref.ObjectRef<Disposable?>
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        // A null reference is skipped, and any exception thrown by dispose is swallowed.
        runCatching { jobRef.element?.dispose() }
    }
}
