/*
 * Emits one Success carrying an empty address-to-name map, with no Loading step before it.
 */
package app.addlocation.search

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Map<GeoLocationDomainModel, String>>>.emptyResult() {
  emit(Result.Success(emptyMap()))
}
