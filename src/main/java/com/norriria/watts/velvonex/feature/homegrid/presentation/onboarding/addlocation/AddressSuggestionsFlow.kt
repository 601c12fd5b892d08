/*
 * Turns a search-text result into address suggestions for the add-location onboarding step. Each
 * call emits Loading and then one outcome: the upstream error, an empty list for short input, the
 * lookup's error, a no-locations error, or the suggestions wrapped in AddressList.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationNoLocationsFound

import kotlinx.coroutines.flow.FlowCollector

class AddressSuggestionsFlow(
    private val viewModel: HomegridOnboardingAddLocationViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<AddressList?>>,
        it: Result<List<GeoLocationDomainModel>?>,
        it1: Result<GeoLocationDomainModel?>,
        result: Result<String>
    ) {
        collector.emit(Result.Loading)

        when (result) {
            is Result.Error -> {
                collector.emit(result)
            }
            Result.Loading -> collector.emit(Result.Error(Exception("Can't process loading")))
            is Result.Success -> {
                val searchInput = result.data
                // Input under three characters skips the lookup: "ab" emits a successful empty
                // list, while "abc" calls the suggestions use case.
                if (searchInput.length < 3) {
                    collector.emit(Result.Success(AddressList(value = emptyList())))
                } else {
                    // The use case returns a different Result type, so its exception is rewrapped
                    // in this flow's Error.
                    when (val result = viewModel.addressSuggestionsUseCase(searchInput)) {
                        is com.norriria.watts.common.Result.Error -> {
                            collector.emit(Result.Error(result.exception))
                        }
                        is com.norriria.watts.common.Result.Success -> {
                            val addresses = result.data
                            // An empty suggestion list is reported as the no-locations error, not
                            // as an empty success.
                            if (addresses.isEmpty()) {
                                collector.emit(Result.Error(HomegridOnboardingAddLocationNoLocationsFound()))
                            } else {
                                collector.emit(Result.Success(AddressList(addresses)))
                            }
                        }
                    }
                }
            }
        }
    }
}
