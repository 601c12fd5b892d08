package app.homegrid

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBadPinException
import kotlinx.coroutines.flow.FlowCollector

object HomegridBadPinErrorFilter {

    // Passes on only the errors caused by a bad homegrid PIN.
    suspend fun filter(
        collector: FlowCollector<Result<*>>,
        result: Result<*>
    ) {
        // Every other result, successes and other errors alike, is dropped, so the collector sees
        // nothing for them.
        if (result is Result.Error && result.exception is HomegridSetupBadPinException) {
            collector.emit(result)
        }
    }
}
