/*
 * Restores the saved "granularity" entry once and applies its first mapped value to the view
 * model, unless that value is null.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.firstOrNull

suspend fun GranularityRestoreJob(
    savedStateHandle: SavedStateHandle,
    viewModel: HistoryViewModel
) {
    savedStateHandle.getStateFlow<String?>("granularity", null)
        .granularityMapFlow()
        .firstOrNull()?.let { viewModel.setGranularity(it) }
}
