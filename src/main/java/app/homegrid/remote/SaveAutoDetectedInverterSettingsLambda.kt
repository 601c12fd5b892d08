/*
 * Holds a settings id and, when invoked, sends a fixed request for it through the data source's
 * service, returning whatever saveInverterSettings returns.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest

// Sends auto-detected inverter settings with no model key and priority 0.
internal class SaveAutoDetectedInverterSettingsLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val settingsId: String,
) : suspend () -> Any? {
    /**
     * A new request with "AutoDetected", null and 0 is built on every invoke, so only settingsId
     * differs between instances.
     */
    override suspend fun invoke() = dataSource.homegridService.saveInverterSettings(
        settingsId,
        HomegridInverterSettingsRequest(
            "AutoDetected",
            null,
            0,
        ),
    )
}
