/*
 * Coroutine body that refreshes the synchronisation dates of the given addresses and then updates
 * the saved history sync time. Step one maps each address to an entity and passes the list to the
 * repository's synchronisation date data source. Only if that succeeds does step two call
 * repository.getLocationsSaveHistoryUpdateSyncTime. A failure in step one becomes a
 * synchronisation date error, and a failure in step two becomes a history update error. Success
 * ends as Result.Success(Unit). label records which step is pending, so invokeSuspend can return
 * COROUTINE_SUSPENDED and later be re-entered with that step's result.
 */
package app.weather.history

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import com.norriria.watts.feature.weather.data.local.location.toEntity
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import com.norriria.watts.feature.weather.domain.model.AddressDomainModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class RefreshSyncDateFromListLambda(
    private val repository: LocationWeatherHistoryRepositoryImpl,
    private val addresses: List<AddressDomainModel>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * The states are 0 for not started, 1 for awaiting the date refresh and 2 for awaiting the
     * sync time update; any other value makes invokeSuspend throw.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): RefreshSyncDateFromListLambda {
        return RefreshSyncDateFromListLambda(
            repository,
            addresses,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call builds a fresh instance through create, so label starts at 0 while the
        // repository and address list carry over; the first argument is ignored.
        return (create(p1, p2 as Continuation<*>) as RefreshSyncDateFromListLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var res: Any?
        when (label) {
            0 -> {
                val source = repository.synchronisationDateDataSource
                // This is set before the refresh call so that, if the call suspends, the later
                // resume lands in state 1 holding the refresh result.
                label = 1
                val entities = addresses.map { it.toEntity() }
                res = source.refreshLocationWeatherSynchronisationDateFromList(entities, this)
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
        // Both paths meet here, the direct return value from state 0 and the resumed value from
        // state 1.
        val updateResult = res as Result<*>
        return if (updateResult is Result.Success) {
            // It must be set before the call, because a suspended call resumes in state 2, which
            // maps the result exactly like the inline branch below.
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
            // A failed date refresh stops here, and the sync time update is never attempted.
            Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateUpdateError)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
