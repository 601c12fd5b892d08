/*
 * Drives the onboarding inverter settings screen for one inverter, identified by the serial number
 * from the navigation arguments. Each action runs one use case call with that serial number in the
 * view model scope, and the base class supplies the input fields, state and events that these
 * actions feed. Fetching the current settings starts during construction, while scanning and both
 * save paths run only when the screen invokes them.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetInverterSettingsUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings.BaseHomegridInverterViewModel
import javax.inject.Inject

class HomegridOnboardingInverterSettingsViewModel @Inject constructor(
    private val getInverterSettingsUseCase: HomegridGetInverterSettingsUseCase,
    private val autoDiscoverInverterSettingsUseCase: HomegridAutoDiscoverInverterSettingsUseCase,
    private val saveManuallyEnteredInverterSettingsUseCase: HomegridSaveManualIyEnteredInverterUseCase,
    private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : BaseHomegridInverterViewModel() {

    /**
     * Resolved once at construction and declared before the actions, so it is already set when the
     * fetch action runs during initialization. A missing argument makes construction fail.
     */
    val serialNo = HomegridOnboardingInverterNavArgs(
        savedStateHandle, stringDecoder
    ).serialNo

    /**
     * Needs the IP address, port and inverter type to be filled in. If any of them is null,
     * requireNotNull throws IllegalArgumentException before the use case runs.
     */
    override val actionSaveManualInverter: Action<Unit> = Action(viewModelScope) { handler {
        saveManuallyEnteredInverterSettingsUseCase(
            serialNumber = serialNo.value,
            ipAddress = requireNotNull(inverterIpAddress.value),
            port = requireNotNull(inverterPort.value),
            inverterType = requireNotNull(inverterType.value).value,
        )
    } }

    override val actionAutoScan: Action<InverterSettings> = Action(viewModelScope) { handler {
        autoDiscoverInverterSettingsUseCase(serialNo.value)
    } }

    // Loads the current inverter settings as soon as the view model is created
    override val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>> = Action(viewModelScope) { handler {
        // The result pairs the current settings with the list of inverter types that can be
        // chosen.
        getInverterSettingsUseCase(serialNo.value)
    } }.also { it.invoke() }

    override val actionSaveAutoDiscoveredInverter: Action<Unit> = Action(viewModelScope) { handler {
        saveAutoDiscoveredInverterUseCase(serialNo.value)
    } }
}
