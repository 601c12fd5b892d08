/*
 * Switches data collection among the electricity, heating and water history view models according
 * to the chosen utility, and links the chosen one to the shared history view model. In every
 * branch exactly one of the three is started and the other two are stopped. The history view
 * model's current dimension is pushed into the chosen model first. Two coroutines in the given
 * scope then copy the chosen model's dimension and its available dimensions back into the history
 * view model.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.MutableState
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Activates the view model of the selected utility and mirrors its dimensions into the history view model.
internal fun UtilitySelectionEffect(
    scope: CoroutineScope,
    electricityViewModel: ElectricityHistoryViewModel,
    heatingViewModel: HeatingHistoryViewModel,
    waterViewModel: WaterHistoryViewModel,
    historyViewModel: HistoryViewModel,
    utilityState: MutableState<HistoryUtility>
) {
    // The branch is chosen from the value read once at call time, so a later change to
    // utilityState has no effect until this function runs again.
    when (utilityState.value) {
        HistoryUtility.ELECTRICITY -> {
            electricityViewModel.startCollectingData()
            heatingViewModel.stopCollectingData()
            waterViewModel.stopCollectingData()
            // This seeds the selected view model with the dimension the history view model already
            // holds, before the collectors below copy values back from it.
            electricityViewModel.onSelectDataDimension(historyViewModel.dataDimension.value)
            // collect suspends while the flow stays active, so each flow gets its own launch. In a
            // single coroutine, the second collect would not start until the first flow finished.
            scope.launch {
                electricityViewModel.dataDimension.collect { dataDimension ->
                    historyViewModel.setDataDimension(dataDimension)
                }
            }
            scope.launch {
                electricityViewModel.availableDimensions.collect { dims ->
                    historyViewModel.setAvailableDataDimension(dims)
                }
            }
        }
        // Same steps as ELECTRICITY with roles swapped: electricity and water stop, heating starts
        // and receives the current dimension, and heating's two flows feed the history view model.
        HistoryUtility.HEATING -> {
            electricityViewModel.stopCollectingData()
            heatingViewModel.startCollectingData()
            waterViewModel.stopCollectingData()
            heatingViewModel.onSelectDataDimension(historyViewModel.dataDimension.value)
            scope.launch {
                heatingViewModel.dataDimension.collect { dataDimension ->
                    historyViewModel.setDataDimension(dataDimension)
                }
            }
            scope.launch {
                heatingViewModel.availableDimensions.collect { dims ->
                    historyViewModel.setAvailableDataDimension(dims)
                }
            }
        }
        // Same steps for water: only waterViewModel is started, and its two flows feed the history
        // view model.
        HistoryUtility.WATER -> {
            electricityViewModel.stopCollectingData()
            heatingViewModel.stopCollectingData()
            waterViewModel.startCollectingData()
            waterViewModel.onSelectDataDimension(historyViewModel.dataDimension.value)
            scope.launch {
                waterViewModel.dataDimension.collect { dataDimension ->
                    historyViewModel.setDataDimension(dataDimension)
                }
            }
            scope.launch {
                waterViewModel.availableDimensions.collect { dims ->
                    historyViewModel.setAvailableDataDimension(dims)
                }
            }
        }
    }
}
