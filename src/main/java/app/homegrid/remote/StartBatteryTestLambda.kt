/*
 * Starts a battery test for one battery ID through the homegrid service and returns that call's
 * result unchanged.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class StartBatteryTestLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val batteryId: String
) {
    suspend operator fun invoke() = dataSource.homegridService.startBatteryTest(batteryId)
}
