package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Emits each value paired with the one before it; the first value only becomes the "previous".
class PairingCollector(
    val isFirst: Ref.BooleanRef,
    val downstream: FlowCollector<Pair<Any?, Any?>>,
    val previous: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream 1, 2, 3 emits (1,2) then (2,3); the first value emits nothing.
        if (!isFirst.element) {
            downstream.emit(Pair<Any?, Any?>(previous.element, value))
        }

        // Set after emitting so each pair holds the prior value.
        previous.element = value
        isFirst.element = false;
    }
}
