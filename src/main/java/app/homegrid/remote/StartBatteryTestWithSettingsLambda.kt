/*
 * Starts a battery test through the homegrid service for a battery within a given homegrid and
 * returns that call's result unchanged.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class StartBatteryTestWithSettingsLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val homegridId: String,
    private val batteryId: String
) {
    suspend operator fun invoke() = dataSource.homegridService.startBatteryTest(
        homegridId,
        batteryId
    )
}
