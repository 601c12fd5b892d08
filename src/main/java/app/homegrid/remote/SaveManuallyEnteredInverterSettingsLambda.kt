/*
 * Captures a manually entered inverter save and, when invoked, sends it through the service's
 * two-argument saveInverterSettings, returning its result.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest

internal class SaveManuallyEnteredInverterSettingsLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val settingsId: String,
    private val modelId: String,
    private val modelName: String,
    private val priority: Int,
) : suspend () -> Any? {
    /**
     * modelId, modelName and priority all go into the request body in that order; only settingsId
     * travels beside it, unlike the Full variant.
     */
    override suspend fun invoke() = dataSource.homegridService.saveInverterSettings(
        settingsId,
        HomegridInverterSettingsRequest(
            modelId,
            modelName,
            priority,
        ),
    )
}
