/*
 * Inverts the loaded meter's isBiMeter flag on a copy, passes it to the update use case and relays
 * that flow to the caller's collector via FlowCollectorAdapter.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import welmeren.addreading.compose.FlowCollectorAdapter

import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleBiMeterCollector(
    private val viewModel: WelmeRenSettingsViewModel,
    private val updateUseCase: UpdateWelmeRenUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Throws ClassCastException or IllegalStateException unless a meter is loaded, before any
        // update starts.
        val meter = (viewModel.welmeRen.value as WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState).meter()
            ?: throw IllegalStateException("Meter is not ready")
        val toggledMeter = meter.copy(
            isBiMeter = !meter.isBiMeter
        )
        val updateFlow= updateUseCase.invoke(toggledMeter)
        updateFlow.collect(FlowCollectorAdapter(collector, 3))
    }
}
