/*
 * Records a synchronisation event stamped with Instant.now() in local storage for the user read
 * from secure storage, and returns any thrown exception as a logged error result.
 */
package event.sync

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.event.data.EventRepositoryImpl

import java.time.Instant

import timber.log.Timber

suspend fun EventRepositoryImpl.insertSynchronisationEvent(): Result<Unit> {
    return try {
        val userDetails = secureStorage.getUserDetails()
        if (userDetails?.userId == null) {
            Timber.e(Result.Error(AuthorizationException()).exception)
        }

        localDataSource
            .insertSynchronisationEvent(userDetails!!.userId, Instant.now())
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }
}
