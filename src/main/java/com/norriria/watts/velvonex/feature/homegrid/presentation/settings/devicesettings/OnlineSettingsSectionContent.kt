package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Puts the inverter information sheet into the bottom sheet and shows it.
@OptIn(ExperimentalMaterialApi::class)
fun InverterInformationSheetHandler(
    scope: CoroutineScope,
    fragment: HomegridSettingsDeviceSettingsFragment,
    sheetState: ModalBottomSheetState,
    navigateCallback: (String, String, Any) -> Unit,
    content: MutableState<@Composable (() -> Unit)?>
): (String, String, AllHomegridSettings.InverterInformation) -> Unit =
    { locationId: String, deviceId: String, inverterInformation: AllHomegridSettings.InverterInformation ->
        content.value = {
            InverterInformationSheetContent(
                locationId = locationId,
                deviceId = deviceId,
                inverterInformation = inverterInformation,
                fragment = fragment,
                navigateCallback = navigateCallback,
                onDismiss = { scope.launch { sheetState.hide() } }
            )
        }

        scope.launch { sheetState.show() }
    }

// Puts the system settings sheet into the bottom sheet and shows it.
@OptIn(ExperimentalMaterialApi::class)
fun SystemSettingsSheetHandler(
    scope: CoroutineScope,
    fragment: HomegridSettingsDeviceSettingsFragment,
    sheetState: ModalBottomSheetState,
    navigateCallback: (String, String, Any) -> Unit,
    content: MutableState<@Composable (() -> Unit)?>
): (String, String, SystemSettings) -> Unit =
    { locationId: String, deviceId: String, systemSettings: SystemSettings ->
        content.value = {
            SystemSettingsSheetContent(
                locationId = locationId,
                deviceId = deviceId,
                fragment = fragment,
                navigateCallback = navigateCallback,
                onDismiss = { scope.launch { sheetState.hide() } }
            )
        }

        scope.launch { sheetState.show() }
    }
