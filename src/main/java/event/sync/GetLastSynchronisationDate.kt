/*
 * Reads the latest stored synchronisation time for the current user, returning null when there is
 * no user, no record, or a failure.
 */
package event.sync

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.data.EventRepositoryImpl

import java.time.Instant

import timber.log.Timber

suspend fun EventRepositoryImpl.getLastSynchronisationDate(): Instant? {
    try {
        val userId = secureStorage.getUserDetails()?.userId ?: return null
        return when (val result = localDataSource.getLatestSynchronisation(userId)) {
            is Result.Success -> result.data?.syncDateTime
            is Result.Error -> {
                logger.e("EventRepositoryImpl", result.exception)
                // On a read error, an initial sync event is added and the read is retried once; a
                // second error or a failed insert gives null.
                when (addInitialSyncEvent()) {
                    is Result.Success -> {
                        when (val retry = localDataSource.getLatestSynchronisation(userId)) {
                            is Result.Success -> retry.data?.syncDateTime
                            is Result.Error -> null
                        }
                    }
                    is Result.Error -> null
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e, "Something went wrong while trying to fetch last synchronisation date")
        return null
    }
}
