/*
 * Resumes a suspended WeatherSynchronisationHandler.handle call: invokeSuspend saves the resumed
 * value, sets the sign bit of label, then calls handle again with itself as the continuation.
 */
package weather.sync

import com.norriria.watts.feature.weather.domain.WeatherSynchronisationHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WeatherSyncContinuation(
    private val handler: WeatherSynchronisationHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var tempData: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a re-entry.
        this.label = this.label or Integer.MIN_VALUE
        return handler.handle(null, this)
    }
}
