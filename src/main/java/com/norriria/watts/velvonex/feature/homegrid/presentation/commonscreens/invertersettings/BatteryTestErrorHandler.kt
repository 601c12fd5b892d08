/*
 * Turns an exception from the battery-test flow into one final UI state.
 * BatteryTestUiStateCollector hands the same uiRef to batteryTestUiTransform and to this handler.
 * When uiRef holds a UI, the result is Interrupted with that UI and the error; when it is null,
 * the result is FailedStart.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BatteryTestErrorHandler(
    private val uiRef: Ref.ObjectRef<BatteryTestUi?>,
    private val collector: FlowCollector<BatteryTestUiState>,
) {
    // Steps still in progress when the error occurred are reset; without any UI yet the start failed.
    suspend operator fun invoke(error: Throwable) =
        uiRef.element
            ?.let { ui ->
                val updated =
                    ui.steps.map { (step, id) ->
                        val newStep =
                            if (step.status == TestStepStatus.InProgress) {
                                // Each branch copies its own subtype, so the step keeps its
                                // concrete type. Because this when is an expression without an
                                // else, it needs a branch for every TestStep subtype.
                                when (step) {
                                    is TestStep.SystemInformationCheck -> step.copy(status = TestStepStatus.NotStarted)
                                    is TestStep.BatteryControlPermissionCheck -> step.copy(status = TestStepStatus.NotStarted)
                                    is TestStep.BatteryHoldCheck -> step.copy(status = TestStepStatus.NotStarted)
                                    is TestStep.BatteryPowerCheck -> step.copy(status = TestStepStatus.NotStarted)
                                    is TestStep.Unknown -> step.copy(status = TestStepStatus.NotStarted)
                                }
                            } else {
                                step
                            }
                        // Each pair keeps its id and its list position, so an InProgress
                        // BatteryHoldCheck becomes NotStarted in the same slot.
                        newStep to id
                    }
                collector.emit(BatteryTestUiState.Interrupted(ui.copy(steps = updated), error))
            } ?: collector.emit(BatteryTestUiState.FailedStart(error))
}
