/*
 * Continuation for createLocal: each resume saves the value into result, ORs Int.MIN_VALUE into
 * stateBits and re-enters createLocal with a null argument and this object, returning whatever it
 * returns.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CreateLocalContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        return dataSource.createLocal(null, this)
    }
}
