/*
 * Coroutine body that reads location weather history for the given period from the repository's
 * history data source. It has a single suspension point: label 0 starts the query, and label 1
 * means it is being resumed with the query's result. A successful Result is returned unchanged,
 * while an error is replaced by LocationWeatherHistorySelectError.
 */
package app.weather.history

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class SelectHistoryLambda(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    private val period: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): SelectHistoryLambda {
        return SelectHistoryLambda(repository, period, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SelectHistoryLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // When label is 1, the value passed to resume is the query result; any label other than 0
        // or 1 throws.
        val selected = if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result
        } else {
            val source = repository.historyDataSource
            // This is set before the query so that a suspended call resumes into the label-1 path.
            label = 1
            val fetched = source.getLocationWeatherHistoryForPeriod(period, this)
            if (fetched == coroutineSuspended) {
                return coroutineSuspended
            }
            fetched
        }
        // The same Success object is passed through, so callers receive the data source's payload,
        // but the detail of any error is dropped.
        return when (val res = selected as Result<*>) {
            is Result.Success -> res
            is Result.Error -> Result.Error(LocationWeatherHistoryError.LocationWeatherHistorySelectError)
        }
    }
}
