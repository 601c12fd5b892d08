package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveManuallyEnteredInverterSettingsContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    /**
     * Three nulls, then 0. The Full variant passes one more null.
     */
    suspend operator fun invoke() = dataSource.saveManuallyEnteredInverterSettings(
        null,
        null,
        null,
        0,
    )
}
