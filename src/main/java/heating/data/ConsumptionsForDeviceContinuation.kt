package heating.data

import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import java.time.Instant

/**
 * Forwards from and to to the data source unchanged and unchecked.
 */
suspend fun ConsumptionsForDeviceContinuation(remoteDataSource: RemoteDataSource, from: Instant, to: Instant) =
    remoteDataSource.getConsumptionsForDevice(from, to)
