/*
 * Turns save results and a battery test stream into screen states for the battery test step.
 * Nothing is shown until either save succeeds. From then on, the test stream is followed, but only
 * after a one-shot two-second timer has fired, and it stops after the first result that is no
 * longer in progress. Each test becomes a Ready state, and a failure in the stream goes to
 * BatteryTestErrorHandler instead of reaching the collector.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStepStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transformWhile
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds

class PerformsBatteryTestImpl : PerformsBatteryTest {

    /**
     * Cold flow: each collection waits two seconds anew and emits once, so the combine below holds
     * back the first test until then and afterwards passes every test update through.
     */
    private val uiStateFlow: Flow<Unit> =
        flow {
            delay(2.seconds)
            emit(Unit)
        }

    // Kept once a save succeeded: the actions keep no result for a later collection, which a retry is
    private val isSaved = MutableStateFlow(false)

    /**
     * distinctUntilChanged lets only the first true through, so transformLatest starts the test
     * stream once per collection; isSaved is only ever set to true, so a later collection starts
     * it straight away.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getBatteryTestUi(
        manualSaveAction: Action<out Any>,
        autoSaveAction: Action<out Any>,
        getBatteryTestFlow: Flow<BatteryTest>
    ): Flow<BatteryTestUiState> {
        // True once either save holds Success: the installer saves the inverter one way or the other.
        return merge(
            combine(manualSaveAction, autoSaveAction) { manualSaveResult, autoSaveResult ->
                manualSaveResult is Result.Success<*> || autoSaveResult is Result.Success<*>
            }.onEach { if (it) isSaved.value = true },
            isSaved,
        )
            // Only start following the battery test once the settings have been saved
            .filter { it }
            .distinctUntilChanged()
            .transformLatest {
                val batteryTestUpdates = getBatteryTestFlow.combine(uiStateFlow) { batteryTest, _ -> batteryTest }
                    .transformWhile { batteryTest ->
                        emit(batteryTest)
                        // Returning false ends the flow after this test is emitted, so the first
                        // finished result still reaches the screen.
                        batteryTest.status == BatteryTest.TestStatus.InProgress
                    }
                emitAll(batteryTestUpdates)
            }
            .asBatteryTestUiState()
    }

    private fun Flow<BatteryTest>.asBatteryTestUiState(): Flow<BatteryTestUiState> = flow {
        // Written before each emit and read by the error handler; it stays null until the first
        // test has been mapped.
        val batteryTestUi = Ref.ObjectRef<BatteryTestUi?>()
        emitAll(
            transform<BatteryTest, BatteryTestUiState> { batteryTest ->
                val ui = toBatteryTestUi(batteryTest)
                batteryTestUi.element = ui
                // Continue and the info panel unlock once the test is no longer in progress;
                // restart unlocks only after a failure.
                emit(
                    BatteryTestUiState.Ready(
                        test = ui,
                        isContinueAllowed = ui.state != BatteryTestUi.State.InProgress,
                        isRestartAllowed = ui.state == BatteryTestUi.State.Failed,
                        isInfoShown = ui.state != BatteryTestUi.State.InProgress,
                    )
                )
            }
                // A failed request is shown, not thrown: before any result the start failed, after one the test was interrupted
                .catch { BatteryTestErrorHandler(batteryTestUi, this)(it) }
        )
    }

    private fun toBatteryTestUi(batteryTest: BatteryTest): BatteryTestUi {
        // A step still in progress keeps the state InProgress even when the overall status is
        // already final; any final status other than Passed counts as Failed.
        val state = when {
            batteryTest.steps.any { it.status == TestStepStatus.InProgress } -> BatteryTestUi.State.InProgress
            batteryTest.status != BatteryTest.TestStatus.InProgress -> {
                if (batteryTest.status == BatteryTest.TestStatus.Passed) {
                    BatteryTestUi.State.Passed
                } else {
                    BatteryTestUi.State.Failed
                }
            }
            else -> BatteryTestUi.State.InProgress
        }
        val steps = batteryTest.steps.map {
            // indexOf finds the first equal step, so equal steps share one id, e.g. steps [a, b,
            // a] get ids 0, 1, 0.
            it to BatteryTestUi.StepId(batteryTest.steps.indexOf(it))
        }
        return BatteryTestUi(
            state = state,
            steps = steps,
        )
    }
}
