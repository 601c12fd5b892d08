/*
 * Picks one screen state from four loading results by a fixed priority: battery test progress
 * first, then loading, then a failed first fetch, then a failed manual entry, and finally whether
 * the settings were auto-discovered.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings

object ScreenStateCombiner {

    fun combine(
        settingsPairResult: Result<Pair<InverterSettings, HomegridInverterSetupUiState.Parameters>>,
        manualSettingsResult: Result<InverterSettings>,
        batteryTestResult: Result<HomegridInverterSetupUiState.Parameters?>,
        batteryTestStatusResult: Result<BatteryTestUi?>,
    ): HomegridInverterSetupUiState.ScreenState {
        // Order matters: a Success in either battery test result wins even while the settings are
        // still loading.
        return when {
            batteryTestResult is Result.Success || batteryTestStatusResult is Result.Success -> {
                HomegridInverterSetupUiState.ScreenState.BatteryTest
            }

            // Loading is checked before errors, so with settings pending and manual entry failed,
            // the screen still shows loading.
            manualSettingsResult is Result.Loading ||
                settingsPairResult is Result.Loading -> {
                HomegridInverterSetupUiState.ScreenState.LoadingInverter
            }

            settingsPairResult is Result.Error -> {
                HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval(
                    settingsPairResult.exception
                        ?: Exception("Unknown error occurred while fetching inverter settings."),
                )
            }

            // Reached only when the settings fetch is neither loading nor failed, e.g. settings
            // Success and manual Error gives manual entry.
            manualSettingsResult is Result.Error -> {
                HomegridInverterSetupUiState.ScreenState.ManualEntry
            }

            // Auto-discovery reported by either result wins even if the other result says
            // otherwise.
            settingsPairResult is Result.Success && settingsPairResult.value.first.isAutoDiscovered ||
                manualSettingsResult is Result.Success && manualSettingsResult.value.isAutoDiscovered -> {
                HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound
            }

            settingsPairResult is Result.Success && !settingsPairResult.value.first.isAutoDiscovered ||
                manualSettingsResult is Result.Success && !manualSettingsResult.value.isAutoDiscovered -> {
                HomegridInverterSetupUiState.ScreenState.ManualEntry
            }

            else -> {
                // Anything not matched above falls back to loading.
                HomegridInverterSetupUiState.ScreenState.LoadingInverter
            }
        }
    }
}
