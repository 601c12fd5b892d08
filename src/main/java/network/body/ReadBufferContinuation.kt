@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.body

import coil3.network.NetworkResponseBody
import coil3.network.internal.readBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okio.Buffer

/** Holds the state of a suspended [readBuffer] call between resumptions. */
internal class ReadBufferContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * These fields keep the state of readBuffer alive across suspension points.
     */
    public var buffer: Buffer? = null
    public var body: NetworkResponseBody? = null
    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0
    override public fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as resumed before re-entering it
        label = label or Int.MIN_VALUE
        // The receiver is passed as null. The resumed call reads its state from this continuation
        // instead.
        return (NetworkResponseBody::readBuffer as (NetworkResponseBody?, Continuation<Any?>) -> Any?)(null, this)
    }
}
