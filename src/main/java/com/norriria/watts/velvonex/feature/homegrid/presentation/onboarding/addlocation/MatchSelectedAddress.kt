/*
 * Picks the geolocation matching the search text from the latest suggestion list. Nothing is
 * emitted unless both inputs are successful and non-null.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel

import kotlinx.coroutines.flow.FlowCollector

class MatchSelectedAddress {
    suspend operator fun invoke(
        collector: FlowCollector<Result<GeoLocationDomainModel?>>,
        selectedResult: Result<AddressList?>,
        searchResult: Result<String?>
    ) {
        if (selectedResult !is Result.Success) return
        val newAddress = selectedResult.data ?: return
        if (searchResult !is Result.Success || searchResult.data == null) return
        val searchInput = searchResult.data
        // A single suggestion is taken as is; otherwise the one whose name equals the search text
        // is emitted, or null if none matches.
        if (newAddress.value.size != 1) {
            collector.emit(Result.Success(newAddress.value.find { it.name == searchInput }))
        } else {
            collector.emit(Result.Success(newAddress.value.first()))
        }
    }
}
