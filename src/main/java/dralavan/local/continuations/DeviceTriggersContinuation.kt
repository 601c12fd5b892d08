/*
 * Continuation for getDralaVanForDevice: every resume stores the incoming value, sets the top bit
 * of stateBits and calls getDralaVanForDevice again with itself, returning its value unwrapped.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeviceTriggersContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    /**
     * Extra slots kept on the continuation; invokeSuspend itself never touches cachedDataSource or
     * auxiliary.
     */
    var cachedDataSource: DralaVanLocalDataSource? = null

    var auxiliary: Any? = null

    var result: Any? = null

    var stateBits = 0

    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        return dataSource.getDralaVanForDevice(null, this)
    }
}
