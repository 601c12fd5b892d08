/*
 * Captures every value of a manually entered inverter save and, when invoked, sends them through
 * the service's three-argument saveInverterSettings, returning its result.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest

internal class SaveManuallyEnteredInverterSettingsFullLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val settingsId: String,
    private val modelId: String,
    private val modelName: String,
    private val manualLabel: String,
    private val priority: Int,
) : suspend () -> Any? {
    /**
     * modelId goes alongside settingsId, while modelName, manualLabel and priority fill the
     * request body in that order, built fresh on each invoke.
     */
    override suspend fun invoke() = dataSource.homegridService.saveInverterSettings(
        settingsId,
        modelId,
        HomegridInverterSettingsRequest(
            modelName,
            manualLabel,
            priority,
        ),
    )
}
