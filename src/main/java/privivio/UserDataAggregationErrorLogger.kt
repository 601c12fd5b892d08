/*
 * Sends any failure other than a request cancellation to the user data aggregation source's logger
 * under a fixed tag, then rethrows the same error, so invoke never completes normally.
 */
package privivio

import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationRemoteDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class UserDataAggregationErrorLogger(
    val dataSource: UserDataAggregationRemoteDataSourceImpl
) {
    suspend operator fun FlowCollector<*>.invoke(error: Throwable): Nothing {
        if (error !is RequestCancelledException) {
            dataSource.logger.e("UserDataAggregationRemoteDataSourceImpl", error)
        }

        throw error
    }
}
