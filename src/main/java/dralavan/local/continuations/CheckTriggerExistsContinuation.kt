/*
 * Resumes the data source's trigger-existence check. On each resume it stores the incoming value,
 * sets the top bit of stateBits and calls checkIfNotificationTriggerExists again with itself as
 * continuation, returning that call's value unchanged.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckTriggerExistsContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        return dataSource.checkIfNotificationTriggerExists(null, this)
    }
}
