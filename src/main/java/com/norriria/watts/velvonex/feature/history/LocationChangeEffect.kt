/*
 * Calls the selection callback with the current granularity, utility and dimension when the loaded
 * location's id differs from the selected location id. Nothing happens while the result is not a
 * Success, its value is null, or no id is selected.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility

import kotlinx.coroutines.CoroutineScope

class LocationChangeEffect(
    private val locationResultState:State<Result<Location>>,
    private val selectedLocationIdState:State<LocationId?>,
    private val onSelectionChanged:(Granularity,HistoryUtility,DataDimension)->Unit,
    private val granularityState:State<Granularity>,
    private val utilityState:MutableState<HistoryUtility>,
    private val dimensionState:State<DataDimension>) {
    suspend operator fun invoke(scope:CoroutineScope){
        // Each State is read once per call, so the check uses whatever values are current when
        // invoke runs. Calling it again after a state change evaluates it again.
        val result = (locationResultState.value)
        (result as? Result.Success<Location>)?.value?.let { locationEntity ->
            selectedLocationIdState.value?.let { selectedId ->
                if (locationEntity.id != selectedId) {
                    onSelectionChanged(granularityState.value,utilityState.value,dimensionState.value)
                }
            }
        }
    }
}
