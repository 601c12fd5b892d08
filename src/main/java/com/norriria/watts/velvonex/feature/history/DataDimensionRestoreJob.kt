/*
 * Restores the saved "dataDimension" entry once, so that its first mapped value becomes both the
 * only available dimension and the selected one, and nothing changes when that value is null.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.firstOrNull

suspend fun DataDimensionRestoreJob(
    savedStateHandle: SavedStateHandle,
    viewModel: HistoryViewModel
) {
    savedStateHandle.getStateFlow<String?>("dataDimension", null)
        .dataDimensionMapFlow()
        .firstOrNull()?.let { dimension ->
            viewModel.setAvailableDataDimension(persistentSetOf(dimension))
            viewModel.setDataDimension(dimension)
        }
}
