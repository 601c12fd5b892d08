package com.norriria.watts.velvonex.feature.welmeren.settings

import welmeren.addreading.compose.FlowCollectorAdapter

import com.norriria.watts.feature.meter.domain.usecase.DeleteWelmeRenUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteWelmeRenCollector(
    private val viewModel: WelmeRenSettingsViewModel,
    private val deleteUseCase: DeleteWelmeRenUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Throws ClassCastException unless the state is WelmeRenSettingsUiStateState, and
        // IllegalStateException when meter() is null, so deletion only starts with a loaded meter.
        val state = viewModel.welmeRen.value as WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState
        val meter = state.meter()
            ?: throw IllegalStateException("Meter is not ready")
        val flow= deleteUseCase.invoke(meter)
        flow.collect(FlowCollectorAdapter(collector, 1))
    }
}
