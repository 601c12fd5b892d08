/*
 * Turns a stream of nullable locations into resident count results, passing on only the person
 * count of the first non-null location.
 */
package locationsettings.residentcount

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class PersonCountCollector(
    private val downstream: FlowCollector<Result<Int>>
) : FlowCollector<Location?> {

    override suspend fun emit(value: Location?) {
        // Null locations are skipped without emitting, so downstream sees nothing until a location
        // arrives.
        if (value != null) {
            downstream.emit(Result.Success(value.personCount))
            // Only the first available location is needed; stop collecting afterwards.
            currentCoroutineContext().cancel()
        }
    }
}
