/*
 * Feeds the dimension saved under the "dataDimension" key into a shared state flow, passing each
 * saved value through a DataDimensionUpdater.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class DataDimensionObserver(
    private val savedStateHandle: SavedStateHandle,
    private val dimensionState: MutableStateFlow<DataDimension>
) {
    suspend fun observe() {
        val updater = DataDimensionUpdater(dimensionState)
        // A state flow never completes, so observe suspends until its coroutine is cancelled.
        savedStateHandle.getStateFlow<String?>("dataDimension", null)
            .collectLatest(updater::update)
    }
}
