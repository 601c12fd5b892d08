/*
 * Logs every error except a request cancellation through the data source's logger under a fixed
 * tag, then rethrows it unchanged, so invoke never returns normally.
 */
package privivio

import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.velvonex.feature.privivio.data.remote.PriviVioRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class PriviVioErrorLogger(
    val dataSource: PriviVioRemoteDataSourceImpl
) {
    suspend operator fun FlowCollector<*>.invoke(error: Throwable): Nothing {
        if (error !is RequestCancelledException) {
            dataSource.logger.e("PriviVioRemoteDataSourceImpl", error)
        }

        throw error
    }
}
