/*
 * Forwards every result of the location-creation use case into the collecting flow of location-id
 * results. The use case is built from the chosen location, query, house type and optional limit,
 * and nothing is emitted before it.
 */
package app.addlocation.search

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Result<LocationId>>.locationFetch(
    query: String,
    location: GeoLocationDomainModel,
    houseType: HouseType,
    limit: Int?,
    viewModel: AddLocationViewModel
) {
    emitAll(viewModel.createLocationUseCase(location, query, houseType, limit))
}
