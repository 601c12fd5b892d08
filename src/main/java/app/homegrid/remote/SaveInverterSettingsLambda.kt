/*
 * Holds a settings id and a mode and, when invoked, sends them with a fixed request through the
 * service's three-argument saveInverterSettings, returning its result unchanged.
 */
package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest

// Sends auto-detected inverter settings with no model key and priority 0.
internal class SaveInverterSettingsLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val settingsId: String,
    private val mode: String,
) : suspend () -> Any? {
    /**
     * mode travels as its own argument between settingsId and the body, unlike the two-argument
     * call in SaveAutoDetectedInverterSettingsLambda.
     */
    override suspend fun invoke() = dataSource.homegridService.saveInverterSettings(
        settingsId,
        mode,
        HomegridInverterSettingsRequest(
            "AutoDetected",
            null,
            0,
        ),
    )
}
