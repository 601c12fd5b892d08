/*
 * Emits upstream values to this collector as (previous, current) pairs via PairingCollector.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun FlowCollector<Pair<Any?, Any?>>.pairingCollect(upstream: Flow<Any?>) {
    val previous = Ref.ObjectRef<Any?>()
    previous.element = null
    // Mutable holders shared with the collector; the first value emits nothing.
    val isFirst = Ref.BooleanRef()
    isFirst.element = true
    upstream.collect(
        PairingCollector(
            isFirst = isFirst,
            downstream = this,
            previous = previous
        )
    )
}
