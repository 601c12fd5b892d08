/*
 * Pushes the current granularity to the history view model of the selected utility. Both State
 * values are read once per call, so the caller must invoke it again after either one changes.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel

fun GranularityGranularitySyncJob(
    electricityViewModel: ElectricityHistoryViewModel,
    heatingViewModel: HeatingHistoryViewModel,
    waterViewModel: WaterHistoryViewModel,
    selectedUtility: MutableState<HistoryUtility>,
    granularity: State<Granularity>,
) {
    // Only the selected utility's view model is updated, and the other two keep the granularity
    // they last received.
    when (selectedUtility.value) {
        HistoryUtility.ELECTRICITY -> electricityViewModel.onSelectGranularity(granularity.value)
        HistoryUtility.HEATING -> heatingViewModel.onSelectGranularity(granularity.value)
        HistoryUtility.WATER -> waterViewModel.onSelectGranularity(granularity.value)
    }
}
