/*
 * Runs the battery-test pipeline into a collector. Loading comes first, then the transformed
 * states, and any failure of the transform becomes Interrupted or FailedStart through
 * BatteryTestErrorHandler.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

internal class BatteryTestUiStateCollector(
    private val flow: Flow<BatteryTestUi?>,
    private val performer: PerformsBatteryTestImpl,
) {
    suspend fun collectInto(collector: FlowCollector<BatteryTestUiState>) {
        // A fresh reference is made on each call, so separate collections never share a UI
        // snapshot.
        val uiRef = Ref.ObjectRef<BatteryTestUi?>()
        // catch sits upstream of onStart, so it handles only failures of the transform, not errors
        // raised while emitting Loading or by the downstream collector.
        batteryTestUiTransform(flow, performer, uiRef)
            .catch { error ->
                BatteryTestErrorHandler(uiRef, collector)(error)
            }
            .onStart {
                LoadingStateEmitter(collector)()
            }.collect(collector)
    }
}
