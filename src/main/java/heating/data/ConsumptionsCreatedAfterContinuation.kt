/*
 * Forwards deviceId and from unchanged to the remote data source's
 * getConsumptionsForDeviceCreatedAfter and returns its result.
 */
package heating.data

import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import java.time.Instant

suspend fun ConsumptionsCreatedAfterContinuation(remoteDataSource: RemoteDataSource, deviceId: String, from: Instant) =
    remoteDataSource.getConsumptionsForDeviceCreatedAfter(deviceId, from)
