/*
 * Draws four setting containers from one UI state, and each container runs its own `when` over
 * that state. In Loading, each container shows blank items in the same order and with the same 20
 * dp spacing as in Online. The blank items act as placeholders with the final layout. In Online,
 * the items are filled from allSettings. In Error and Offline, each container is still called, but
 * its body adds nothing.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R

// Section contents shown while the device is online: network, inverter, system settings and location.
@Composable
internal fun OnlineSettingsContent(
    uiState: HomegridDeviceSettingsUiState
) {
    // Network container: Loading shows one blank main item, and Online shows the network text with
    // a chevron icon whose contentDescription is a fixed string.
    SettingContainer {
        when (uiState) {
            is HomegridDeviceSettingsUiState.Loading -> MainSettingItem(text = "")
            is HomegridDeviceSettingsUiState.Online -> {
                MainSettingItem(
                    text = uiState.allSettings.networkConfiguration.networkText(),
                    chevron = {
                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = "NetworkInformationSettingItem"
                        )
                    }
                )
            }
            is HomegridDeviceSettingsUiState.Error -> {}
            is HomegridDeviceSettingsUiState.Offline -> {}
        }
    }
    SettingContainer {
        when (uiState) {
            is HomegridDeviceSettingsUiState.Loading -> {
                // Matches the Online inverter rows: one main item, then two descriptive items.
                MainSettingItem(text = "")
                Spacer(Modifier.height(20.dp))
                DescriptiveSettingItem(text = "")
                Spacer(Modifier.height(20.dp))
                DescriptiveSettingItem(text = "")
            }
            is HomegridDeviceSettingsUiState.Online -> {
                val inverterSettings = uiState.allSettings.inverterInformation.inverterSettings
                // The text is empty if either inverterType or its value is null.
                MainSettingItem(text = inverterSettings.inverterType?.value.orEmpty())
                Spacer(Modifier.height(20.dp))
                DescriptiveSettingItem(text = stringResource(R.string.homegrid_ip_address, inverterSettings.ipAddress.orEmpty()))
                Spacer(Modifier.height(20.dp))
                // A null port is passed to the format resource as an empty string, and any other
                // port is passed as it is.
                DescriptiveSettingItem(text = stringResource(R.string.homegrid_port, inverterSettings.port ?: ""))
            }
            is HomegridDeviceSettingsUiState.Error -> {}
            is HomegridDeviceSettingsUiState.Offline -> {}
        }
    }
    SettingContainer {
        when (uiState) {
            is HomegridDeviceSettingsUiState.Loading -> {
                // Two blank main items that stand in for the fuse rating row and the PV plant row.
                MainSettingItem(text = "")
                Spacer(Modifier.height(20.dp))
                MainSettingItem(text = "")
            }
            is HomegridDeviceSettingsUiState.Online -> {
                val fuseRatingPrefix = stringResource(R.string.homegrid_fuse_rating_prefix)
                // If fuseRating or its value is null, the homegrid_unknown_value string is used;
                // the prefix and the value are then joined with one space.
                val fuseRatingAddition = uiState.allSettings.systemSettings.fuseRating?.value ?: stringResource(R.string.homegrid_unknown_value)
                MainSettingItem(text = "$fuseRatingPrefix $fuseRatingAddition")
                Spacer(Modifier.height(20.dp))
                val pvPlantPrefix = stringResource(R.string.homegrid_pv_plant_prefix)
                // The size gets one decimal place in the default locale, for example 7.46 becomes
                // "7.5", or "7,5" in locales that use a decimal comma; if the size is null, the
                // unknown string is used.
                val pvPlantAddition = uiState.allSettings.systemSettings.pvPlantSize?.value?.let{ "%.1f".format(it) } ?: stringResource(R.string.homegrid_unknown_value)
                MainSettingItem(text = "$pvPlantPrefix $pvPlantAddition")
            }
            is HomegridDeviceSettingsUiState.Error -> {}
            is HomegridDeviceSettingsUiState.Offline -> {}
        }
    }
    SettingContainer {
        when (uiState) {
            is HomegridDeviceSettingsUiState.Loading -> {
                // Placeholders for the address row and the coordinates row.
                MainSettingItem(text = "")
                Spacer(Modifier.height(20.dp))
                DescriptiveSettingItem(text = "")
            }
            is HomegridDeviceSettingsUiState.Online -> {
                val geoLocation = uiState.allSettings.geoLocation
                // Street and city are used without null fallbacks and are joined with ", ".
                MainSettingItem(text = "${geoLocation.streetName.value}, ${geoLocation.cityName.value}")
                Spacer(Modifier.height(20.dp))
                // Latitude and longitude use their default string form, separated by ", ".
                DescriptiveSettingItem(text = "${geoLocation.latitude.value}, ${geoLocation.longitude.value}")
            }
            is HomegridDeviceSettingsUiState.Error -> {}
            is HomegridDeviceSettingsUiState.Offline -> {}
        }
    }
}
