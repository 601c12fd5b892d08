package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveManuallyEnteredInverterSettingsFullContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    /**
     * Four nulls, then 0. That is one more null than
     * SaveManuallyEnteredInverterSettingsContinuation.
     */
    suspend operator fun invoke() = dataSource.saveManuallyEnteredInverterSettings(
        null,
        null,
        null,
        null,
        0,
    )
}
