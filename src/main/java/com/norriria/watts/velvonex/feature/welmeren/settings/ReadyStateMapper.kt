/*
 * Wraps a loaded meter in the Ready variant of the settings UI state, with no other change.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

internal class ReadyStateMapper {
    suspend operator fun invoke(meter: WelmeRen): WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState =
        WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState.Ready(meter)
}
