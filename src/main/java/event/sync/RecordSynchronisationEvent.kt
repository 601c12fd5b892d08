/*
 * Records a synchronisation event at a caller-given instant in local storage for the signed-in
 * user. A missing user id returns a logged AuthorizationException error without writing, and
 * thrown exceptions are passed to ErrorResults.loggedError.
 */
package event.sync

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.event.data.EventRepositoryImpl

import java.time.Instant

import timber.log.Timber

import k.ErrorResults

suspend fun EventRepositoryImpl.recordSynchronisationEvent(instant: Instant): Result<Unit> {
    return try {
        val userDetails = secureStorage.getUserDetails()
        if (userDetails?.userId == null) {
            val error = Result.Error(AuthorizationException())
            Timber.e(error.exception)
            return error
        }
        localDataSource.insertSynchronisationEvent(userDetails.userId, instant)
    } catch (e: Exception) {
        ErrorResults.loggedError(e, e)
    }
}
