/*
 * Calls getLatestSucceededDate on the data source with all three arguments null and returns its
 * result typed as Any.
 */
package app.synchronisation

import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource

internal suspend fun LatestSucceededDateContinuation(dataSource: DeviceSynchronisationDataSource): Any = dataSource.getLatestSucceededDate(null, null, null)
