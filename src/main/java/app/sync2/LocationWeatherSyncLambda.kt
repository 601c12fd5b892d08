/*
 * Runs one location-weather sync and turns its outcome into a WorkManager result. It reads the
 * user id from secure storage, builds one address per location from that id and the location's
 * postal code, and passes the list to the history repository. If no user details are stored, it
 * logs an AuthorizationException and fails the work without syncing.
 */
package app.sync2

import androidx.work.ListenableWorker
import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.workers.LocationWeatherSynchronisation
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.weather.domain.model.AddressDomainModel

class LocationWeatherSyncLambda {
    suspend operator fun invoke(synchronisation: LocationWeatherSynchronisation): ListenableWorker.Result {
        val userId = synchronisation.secureStorage.getUserDetails()?.userId ?: run {
            val result = ListenableWorker.Result.failure()
            synchronisation.logger.e("LocationWeatherSynchronisation", AuthorizationException())
            return result
        }

        // Each location is cast to LocationDomainModel, so any other type throws a
        // ClassCastException here.
        val addresses = synchronisation.getLocations().map { location ->
            AddressDomainModel(userId, (location as LocationDomainModel).address.postalCode)
        }

        return when (synchronisation.locationWeatherHistoryRepository.syncLocationWeatherHistoryWithExternalSourceFromList(addresses)) {
            is Result.Success<*> -> ListenableWorker.Result.success()
            is Result.Error -> ListenableWorker.Result.failure()
        }
    }
}
