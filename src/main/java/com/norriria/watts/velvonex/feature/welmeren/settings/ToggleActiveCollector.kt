/*
 * Flips the loaded meter's active flag, updates it through the use case and relays the resulting
 * flow to the caller's collector via FlowCollectorAdapter.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import welmeren.addreading.compose.FlowCollectorAdapter

import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleActiveCollector(
    private val viewModel: WelmeRenSettingsViewModel,
    private val updateUseCase: UpdateWelmeRenUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // A failed cast or a null meter throws, so no update starts before the meter is loaded.
        val meter = (viewModel.welmeRen.value as WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState).meter()
            ?: throw IllegalStateException("Meter is not ready")
        val toggledMeter = meter.copy(
            isActive = !meter.isActive
        )
        val updateFlow= updateUseCase.invoke(toggledMeter)
        updateFlow.collect(FlowCollectorAdapter(collector, 2))
    }
}
