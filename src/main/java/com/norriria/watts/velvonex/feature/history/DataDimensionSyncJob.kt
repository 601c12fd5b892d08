/*
 * Pushes the current data dimension to the history view model of the utility that is selected now.
 * Both State values are read once per call, so the caller must call it again after either one
 * changes to keep the view models in step.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel

fun DataDimensionSyncJob(
    electricityViewModel: ElectricityHistoryViewModel,
    heatingViewModel: HeatingHistoryViewModel,
    waterViewModel: WaterHistoryViewModel,
    selectedUtility: MutableState<HistoryUtility>,
    dataDimension: State<DataDimension>,
) {
    // Only the selected utility's view model is updated, and the other two keep the dimension they
    // last received.
    when (selectedUtility.value) {
        HistoryUtility.ELECTRICITY -> electricityViewModel.onSelectDataDimension(dataDimension.value)
        HistoryUtility.HEATING -> heatingViewModel.onSelectDataDimension(dataDimension.value)
        HistoryUtility.WATER -> waterViewModel.onSelectDataDimension(dataDimension.value)
    }
}
