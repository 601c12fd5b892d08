package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

internal class SaveSystemSettingsContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {
    /**
     * Null first, then the zero values 0 (Int) and 0.0 (Double).
     */
    suspend operator fun invoke() = dataSource.saveSystemSettings(
        null,
        0,
        0.0,
    )
}
