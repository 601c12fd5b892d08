/*
 * Calls saveManuallyEnteredInverterSettings on the data source with a single null argument and
 * returns its result.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveManuallyEnteredSettingsAccessContinuation(private val dataSource: HomegridRemoteDataSourceImpl) {
    suspend operator fun invoke() = dataSource.saveManuallyEnteredInverterSettings(null)
}
