/*
 * Calls saveSyncStatus on the data source with all five arguments null and returns its result
 * typed as Any.
 */
package app.synchronisation

import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource

internal suspend fun SaveSyncStatusContinuation(dataSource: DeviceSynchronisationDataSource): Any = dataSource.saveSyncStatus(null, null, null, null, null)
