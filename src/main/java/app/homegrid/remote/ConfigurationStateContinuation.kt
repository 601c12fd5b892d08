package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl

/**
 * Resumes loading the homegrid configuration state from the data source and
 * returns its result.
 */
class ConfigurationStateContinuation(
    private val dataSource: HomegridRemoteDataSourceImpl,
) {

    /**
     * Passes consumerId unchanged and returns whatever the data source returns, including its
     * exceptions.
     */
    suspend operator fun invoke(consumerId: String) = dataSource.getHomegridConfigurationState(consumerId)
}
