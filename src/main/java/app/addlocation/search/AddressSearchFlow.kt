/*
 * Turns a typed address query into a stream of results for the collecting flow. It emits Loading
 * first, then either an empty success or the use case's suggestions, each mapped to its name.
 */
package app.addlocation.search

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun FlowCollector<Result<Map<GeoLocationDomainModel, String>>>.addressSearch(
  query: String,
  viewModel: AddLocationViewModel
) {
  emit(Result.Loading)

  // A query of two or fewer characters, such as "ab", skips the use case and gets an empty map.
  if (query.length < 3) {
    emit(Result.Success(emptyMap()))
  } else {
    emitAll(viewModel.addressSuggestionsUseCase.invokeNew(query)
      .onEach { addresses ->
        // Select the address automatically when its name matches the query exactly
        val exactMatch = addresses.firstOrNull { it.name.contentEquals(query, true) }
        exactMatch?.let { viewModel.onAddressSelected(it) }
      }
      .mapLatest { addresses ->
        addresses.associateWith { it.name }
      }.asResult())
  }
}
