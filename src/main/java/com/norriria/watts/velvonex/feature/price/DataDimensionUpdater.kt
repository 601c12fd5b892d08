/*
 * Copies a saved dimension name into the shared dimension state. A null name, which is the flow's
 * starting value, leaves the current dimension unchanged.
 */
package com.norriria.watts.velvonex.feature.price

import kotlinx.coroutines.flow.MutableStateFlow

class DataDimensionUpdater(private val dimensionState: MutableStateFlow<DataDimension>) {
    suspend fun update(dimension: String?) {
        dimension?.let { 
            dimensionState.value = DataDimension.valueOf(it) 
        }
    }
}
