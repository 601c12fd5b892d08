/*
 * Turns six combined values into a screen UI state. Type 0 builds HomegridInverterSetupUiState
 * from a screen state, a settings Result, two flags, an error and the battery test state. Any
 * other type builds AddLocationUiState from an error and five Results. The arguments are
 * positional and cast directly, so a wrong order throws ClassCastException.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.AddLocationUiState

// Builds a UI state from combined flow values; [type] selects which screen's state.
class InverterStateCombiner(val type: Int) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        args0: Any?, args1: Any?, args2: Any?, args3: Any?, args4: Any?, args5: Any?
    ): Any? =
        when (type) {
            0 -> {
                val screenState = args0 as HomegridInverterSetupUiState.ScreenState
                val inverterSettings = args1 as Result<*>?
                val isSuccess = args2 as Boolean
                val error = args3 as Throwable?
                val autoDiscoverInProgress = args4 as Boolean
                val testUiState = args5 as BatteryTestUiState
                // Inverters come only from a successful settings result whose value is a Pair:
                // Success(Pair(x, [i1, i2])) gives [i1, i2], while Loading, Error or null give an
                // empty list.
                val inverters = if (inverterSettings is Result.Success) {
                    (inverterSettings.value as Pair<*, *>).second as List<*>
                } else {
                    emptyList<Any?>()
                }
                // A settings Error clears the error field. Input is enabled only when args4 is
                // true, the screen is not LoadingInverter and args2 is false. Auto-scan is enabled
                // exactly when args2 is false.
                HomegridInverterSetupUiState(
                    inverters = inverters,
                    screenState = screenState,
                    autoDiscoveryFinished = isSuccess,
                    error = if (inverterSettings is Result.Error) null else error,
                    isInputEnabled = autoDiscoverInProgress && screenState != HomegridInverterSetupUiState.ScreenState.LoadingInverter && !isSuccess,
                    isAutoScanEnabled = !isSuccess,
                    testUiState = testUiState
                )
            }

            else -> {
                val error = args0 as Throwable?
                val addressSelect = args1 as Result<*>
                val currentlySetLocation = args2 as Result<*>
                val addressSearch = args3 as Result<*>
                val addressSuggestions = args4 as Result<*>
                val searchLocation = args5 as Result<*>?
                val useLocationAction = addressSelect is Result.Success
                // Saving is also allowed when the current location and the address search both
                // succeeded and the location's fullAddressString equals the search value; a
                // different string or any result that is not Success leaves it false.
                val userEnteredSaveLocationAction = currentlySetLocation is Result.Success &&
                        addressSearch is Result.Success &&
                        (currentlySetLocation.value as HomegridGeoLocation).fullAddressString == addressSearch.value
                // Each loading flag is true only for Result.Loading; a null searchLocation counts
                // as not loading.
                AddLocationUiState(
                    error = error,
                    isGeoLocationAddressLoading = currentlySetLocation is Result.Loading,
                    isSearchLocationLoading = searchLocation is Result.Loading,
                    isDeriveLoading = addressSuggestions is Result.Loading,
                    saveNewLocationActionEnabled = useLocationAction || userEnteredSaveLocationAction,
                )
            }
        }
}
