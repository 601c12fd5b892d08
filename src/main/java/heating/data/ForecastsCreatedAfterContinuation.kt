/*
 * Forwards deviceId and from unchanged to the remote data source's
 * getForecastsForDeviceCreatedAfter and returns its result.
 */
package heating.data

import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import java.time.Instant

suspend fun ForecastsCreatedAfterContinuation(remoteDataSource: RemoteDataSource, deviceId: String, from: Instant) =
    remoteDataSource.getForecastsForDeviceCreatedAfter(deviceId, from)
