/*
 * Emits one Error result that wraps the given cause into a flow of location-id results.
 */
package app.addlocation.search

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<LocationId>>.errorResult(cause: Throwable) {
  emit(Result.Error(cause))
}
