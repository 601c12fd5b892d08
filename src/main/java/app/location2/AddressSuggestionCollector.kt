/*
 * Fetches address suggestions for a fixed query and emits them as one list. Failed and empty
 * results become thrown exceptions.
 */
package app.location2

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.feature.location.domain.usecase.NoLocationsFound
import kotlinx.coroutines.flow.FlowCollector

class AddressSuggestionCollector(
    private val suggestionsUseCase: GetAddressSuggestionsUseCase,
    private val query: String
) {
    suspend fun collect(collector: FlowCollector<List<*>>) {
        // An Error result rethrows its exception into the collecting flow. A Success with an empty
        // list throws NoLocationsFound, so collectors only ever receive non-empty lists.
        when (val suggestions = suggestionsUseCase(query)) {
            is Result.Error -> throw suggestions.exception
            is Result.Success -> {
                // The cast throws a ClassCastException if the data is not a List.
                val data = suggestions.data as List<*>
                if (data.isEmpty()) throw NoLocationsFound("No suggestions found")
                collector.emit(data)
            }
        }
    }
}
