/*
 * Holds the saved state of a suspended dataSource.create call: four spilled slots, the last result
 * and resumeLabel. When resumed, invokeSuspend stores the result, sets the sign bit of the label
 * and calls create again with null arguments and itself. create therefore reads its inputs from
 * these fields instead of its parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CreateTriggersContinuation(
    val dataSource: NotificationsRemoteDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledValueA: Any? = null
    var spilledValueB: Any? = null
    var spilledValueC: Any? = null
    var spilledValueD: Any? = null
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending call that this continuation is being resumed
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return dataSource.create(null, null, this)
    }
}
