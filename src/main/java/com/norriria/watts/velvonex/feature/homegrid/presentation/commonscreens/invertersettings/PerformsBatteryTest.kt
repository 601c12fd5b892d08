/*
 * Contract for turning a flow of battery test results, together with separate manual and automatic
 * save actions, into a flow of battery test UI states.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import kotlinx.coroutines.flow.Flow

interface PerformsBatteryTest {
    fun getBatteryTestUi(
        manualSaveAction: Action<out Any>,
        autoSaveAction: Action<out Any>,
        getBatteryTestFlow: Flow<BatteryTest>,
    ): Flow<BatteryTestUiState>
}
