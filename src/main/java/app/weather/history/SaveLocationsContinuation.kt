/*
 * Continuation object for repository.updateSynchronisationDate: on resume it stores the result,
 * sets the resume flag in label's sign bit and calls that method again with this object.
 */
package app.weather.history

import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveLocationsContinuation(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * The low bits keep the state number, and the sign bit is added on every resume below.
     */
    var label: Int = 0
    var savedD: Any? = null
    var savedE: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        label = label or Int.MIN_VALUE
        return repository.updateSynchronisationDate(null, null, this)
    }
}
