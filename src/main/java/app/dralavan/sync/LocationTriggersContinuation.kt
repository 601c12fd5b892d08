@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getDralaVanForLocation_Nhnx5kM call. It is run again with
 * a null argument and reads its input from the spilled field.
 */
internal class LocationTriggersContinuation(
    val dataSource: NotificationsRemoteDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spilledValueA: Any? = null
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending call that this continuation is being resumed
        resumeLabel = resumeLabel or Int.MIN_VALUE
        val dralaVanForLocation = dataSource.getDralaVanForLocation_Nhnx5kM(null, this)
        // A further suspension passes the marker up. A finished value is returned wrapped in
        // Result.success.
        if (dralaVanForLocation == COROUTINE_SUSPENDED) {
            return dralaVanForLocation
        }
        return Result.success(dralaVanForLocation)
    }
}
