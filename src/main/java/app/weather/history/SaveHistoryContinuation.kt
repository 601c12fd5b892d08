/*
 * Suspended state for repository.saveWeatherHistory: on resume it keeps the value in result, sets
 * the sign bit of label and calls that method again, passing itself so the method can continue.
 */
package app.weather.history

import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveHistoryContinuation(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var savedD: Any? = null
    /**
     * Unlike the untyped saved slots, this one can only hold the insert error variant or null.
     */
    var insertError: LocationWeatherHistoryError.LocationWeatherHistoryInsertError? = null
    var savedH: Any? = null
    var savedI: Any? = null
    var savedK: Any? = null
    var savedE: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        label = label or Int.MIN_VALUE
        return repository.saveWeatherHistory(null, null, null, this)
    }
}
