package heating.consumption

import com.norriria.watts.common.Result
import kotlinx.coroutines.flow.FlowCollector

class ConsumptionErrorHandler {

    /**
     * Result.Error takes an Exception, so the throwable is wrapped as its cause.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The error result is emitted to the collector.
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<Any?>).emit(Result.Error(Exception(error)))
    }
}
