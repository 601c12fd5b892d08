/*
 * Captures a settings id, maxGridPower and batteryCapacity and, when invoked, sends them through
 * the service's saveSystemSettings, returning its result.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.model.SystemSettingsRemote

internal class SaveSystemSettingsLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val settingsId: String,
    private val maxGridPower: Int,
    private val batteryCapacity: Double,
) : suspend () -> Any? {
    /**
     * The two numbers go into a new SystemSettingsRemote on every invoke, Int first and Double
     * second.
     */
    override suspend fun invoke() = dataSource.homegridService.saveSystemSettings(
        settingsId,
        SystemSettingsRemote(
            maxGridPower,
            batteryCapacity,
        ),
    )
}
