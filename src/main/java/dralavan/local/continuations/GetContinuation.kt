/*
 * Continuation for get: on each resume it saves the value to result, ORs Int.MIN_VALUE into
 * stateBits and re-enters get with a null argument and itself, passing back its return value.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        return dataSource.get(null, this)
    }
}
