/*
 * Acts as the resumption object for the data source's stopLiveMode suspend call. On resume it
 * stores the delivered value in result, marks label and calls stopLiveMode again with itself as
 * the continuation. Whatever that call returns, including the suspension marker, goes straight
 * back to the resume machinery.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StopLiveModeContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag this continuation as resumed so the suspend function continues its state machine
        this.label = label or Int.MIN_VALUE
        return (dataSource::stopLiveMode as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
