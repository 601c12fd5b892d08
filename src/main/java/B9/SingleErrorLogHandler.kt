/*
 * Logs a flow failure under the data source's tag unless it is a request cancellation, then
 * rethrows it so the flow still ends with that error.
 */
package B9

import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.feature.dashboard.taldezo.data.local.InAppMessageLocalDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class SingleErrorLogHandler(
    private val dataSource: InAppMessageLocalDataSourceImpl
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        if (error !is RequestCancelledException) {
            dataSource.logger.e("InAppMessageLocalDataSourceImpl", error)
        }
        throw error
    }
}
