/*
 * Coroutine body that refreshes the synchronisation date through the repository's synchronisation
 * date data source, without any address list. If that succeeds, it updates the saved history sync
 * time through repository.getLocationsSaveHistoryUpdateSyncTime. The refresh failing yields a
 * synchronisation date error, the sync time update failing yields a history update error, and
 * success yields Result.Success(Unit). label (0, 1, 2) tells invokeSuspend which call it is being
 * resumed from.
 */
package app.weather.history

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class RefreshSyncDateLambda(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): RefreshSyncDateLambda {
        return RefreshSyncDateLambda(repository, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A new instance is made through create, so each invocation starts from label 0; the first
        // argument is not used.
        return (create(p1, p2 as Continuation<*>) as RefreshSyncDateLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var res: Any?
        when (label) {
            0 -> {
                val source = repository.synchronisationDateDataSource
                // Setting the state first means a suspension in the refresh resumes into state 1
                // with its Result.
                label = 1
                res = source.refreshLocationWeatherSynchronisationDate(this)
                if (res == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> res = result
            2 -> {
                // Resumed with the outcome of the sync time update
                return when (result as Result<*>) {
                    is Result.Success -> Result.Success(Unit)
                    is Result.Error -> Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryUpdateError)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Here res holds the refresh outcome, whether it came back directly or through resume.
        val updateResult = res as Result<*>
        return if (updateResult is Result.Success) {
            // Once the state is set, a suspended update comes back through the state-2 branch
            // above, which gives the same mapping as the one below.
            label = 2
            val syncResult = repository.getLocationsSaveHistoryUpdateSyncTime(this)
            if (syncResult == coroutineSuspended) {
                return coroutineSuspended
            }
            when (syncResult as Result<*>) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryUpdateError)
            }
        } else if (updateResult is Result.Error) {
            Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateUpdateError)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
