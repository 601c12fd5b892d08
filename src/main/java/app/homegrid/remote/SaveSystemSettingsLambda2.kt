/*
 * Holds the IDs and values of one system-settings save and sends them through the data source's
 * homegrid service when invoked.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.model.SystemSettingsRemote

internal class SaveSystemSettingsLambda2(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val homegridId: String,
    private val settingsId: String,
    private val interval: Int,
    private val threshold: Double
) {
    /**
     * Interval and threshold travel together as one SystemSettingsRemote body.
     */
    suspend operator fun invoke() = dataSource.homegridService.saveSystemSettings(
        homegridId,
        settingsId,
        SystemSettingsRemote(interval, threshold)
    )
}
