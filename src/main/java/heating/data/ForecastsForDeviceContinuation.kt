/*
 * Forwards deviceId and from unchanged to the remote data source's getForecastsForDevice and
 * returns its result.
 */
package heating.data

import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import java.time.Instant

suspend fun ForecastsForDeviceContinuation(remoteDataSource: RemoteDataSource, deviceId: String, from: Instant) =
    remoteDataSource.getForecastsForDevice(deviceId, from)
