/*
 * Calls saveSyncSuccess with all four arguments null and returns its result typed as Any.
 */
package app.synchronisation

import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource

internal suspend fun SaveSyncSuccessContinuation(dataSource: DeviceSynchronisationDataSource): Any = dataSource.saveSyncSuccess(null, null, null, null)
