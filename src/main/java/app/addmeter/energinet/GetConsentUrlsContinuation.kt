/*
 * Starts remoteDataSource.getConsentUrls with this continuation as its completion and hands back
 * either the suspension marker or the returned value wrapped in a Result; the spill, result and
 * label fields hold state between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.addmeter.energinet

import com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.EnerginetRemoteDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetConsentUrlsContinuation(
    private val remoteDataSource: EnerginetRemoteDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var spill: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Setting the sign bit turns a label of 0 into Int.MIN_VALUE while the lower bits stay
        // unchanged.
        this.label = label or Int.MIN_VALUE
        val consentUrls = remoteDataSource::getConsentUrls.startCoroutineUninterceptedOrReturn(this)
        if (consentUrls === COROUTINE_SUSPENDED) {
            return consentUrls
        }
        // Boxes the returned value back into a Result
        return Result<Any?>(consentUrls)
    }
}
