package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep

/** Each step is paired with its position in the test, which stays its id. */
@Immutable
data class BatteryTestUi(
    val state: State,
    val steps: List<Pair<TestStep, StepId>>,
) {
    enum class State {
        InProgress,
        Passed,
        Failed,
    }

    @JvmInline
    value class StepId(val value: Int)
}
