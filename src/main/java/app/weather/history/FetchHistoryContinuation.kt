/*
 * Suspended state for repository.fetchAndSaveWeatherHistory: each resume stores the incoming value
 * in result, flags label and re-enters that method with this object as its continuation.
 */
package app.weather.history

import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchHistoryContinuation(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * The low bits hold the state number, and the sign bit is OR-ed in on resume, so both survive
     * together.
     */
    var label: Int = 0
    var savedD: Any? = null
    var savedE: Any? = null
    var savedH: Any? = null
    var savedI: Any? = null
    var savedJ: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        label = label or Int.MIN_VALUE
        return repository.fetchAndSaveWeatherHistory(null, null, null, this)
    }
}
