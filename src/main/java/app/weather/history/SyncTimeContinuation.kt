/*
 * Resumable frame for repository.getLocationsSaveHistoryUpdateSyncTime, the sync time update that
 * both refresh lambdas call. Each resume stores the result, marks label with its sign bit and
 * re-enters that method with this object. It declares slots for an iterator, two collections,
 * three int indexes and a Ref.ObjectRef.
 */
package app.weather.history

import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SyncTimeContinuation(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var iterator: Iterator<*>? = null
    var collection: Collection<*>? = null
    var collection2: Collection<*>? = null
    var indexP: Int = 0
    var indexQ: Int = 0
    var indexR: Int = 0
    /**
     * Ref.ObjectRef wraps a mutable value in a holder, so the same holder can be shared and
     * updated by reference.
     */
    var savedRef: Ref.ObjectRef<Any?>? = null
    var savedH: Any? = null
    var savedI: Any? = null
    var savedL: Any? = null
    var savedM: Any? = null
    var savedN: Any? = null
    var savedD: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        label = label or Int.MIN_VALUE
        return repository.getLocationsSaveHistoryUpdateSyncTime(this)
    }
}
