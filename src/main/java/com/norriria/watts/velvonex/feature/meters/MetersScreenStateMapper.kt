/*
 * Turns the combined list Result into the screen's UI state, with one state for each Result case.
 */
package com.norriria.watts.velvonex.feature.meters

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState

internal fun MetersScreenStateMapper(
    metersScreenUiState: Result<List<MetersListItem>>,
): MetersScreenUiState {
    // A null exception is replaced with a generic one, so the Error state always carries an
    // exception.
    return when (metersScreenUiState) {
        is Result.Error -> MetersScreenUiState.Error(metersScreenUiState.exception ?: Exception("Unexpected error in mapping installations"))
        is Result.Loading -> MetersScreenUiState.Loading
        is Result.Success -> MetersScreenUiState.Ready(metersScreenUiState.value)
    }
}
