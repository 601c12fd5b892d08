package app.obbelia

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.feature.user.domain.model.Location
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ObbeLiaCollector(private val downstream: FlowCollector<Result<HeatingType?>>) :
    FlowCollector<Location?> {
    override suspend fun emit(value: Location?) = emitObbeLia(value)

    private suspend fun emitObbeLia(location: Location?) {
        // Null locations emit nothing, so only the first non-null location is forwarded; its
        // obbeLia may still be null.
        location?.let { emitSuccess(it.obbeLia) }
    }

    // Forwards the first available value, then cancels the collecting coroutine.
    private suspend fun emitSuccess(heatingType: HeatingType?) {
        downstream.emit(Result.Success(heatingType))
        coroutineContext.cancel()
    }
}
