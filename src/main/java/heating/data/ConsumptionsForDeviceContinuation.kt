/*
 * Forwards deviceId and from unchanged to the remote data source's getConsumptionsForDevice and
 * returns its result.
 */
package heating.data

import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import java.time.Instant

suspend fun ConsumptionsForDeviceContinuation(remoteDataSource: RemoteDataSource, deviceId: String, from: Instant) =
    remoteDataSource.getConsumptionsForDevice(deviceId, from)
