package com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.wattsonsharedresources.R

/**
 * The subtitle of each screen state: loading, found, not found, or the reason the first retrieval
 * failed.
 */
val HomegridInverterSetupUiState.screenSubtitle: String
    @Composable get() = when (screenState) {
        HomegridInverterSetupUiState.ScreenState.LoadingInverter -> stringResource(R.string.homegrid_onboarding_inverterLoading)
        HomegridInverterSetupUiState.ScreenState.ReadOnlyData -> stringResource(R.string.homegrid_onboarding_inverterFound_inverterFound)
        HomegridInverterSetupUiState.ScreenState.ManualEntry -> stringResource(R.string.homegrid_onboarding_inverterNotFound_noInverterFound)
        HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval -> homegridErrorMessage(generalError)
    }

/**
 * No inverter was found: the auto-detect button, and, when [showConnectManually], the hint to set it
 * up manually below.
 */
@Composable
fun InverterNotFoundInfo(
    showConnectManually: Boolean,
    onAutoScanClick: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.homegrid_onboarding_inverterNotFound_noInverterFound))
        if (showConnectManually) {
            Text(text = stringResource(R.string.homegrid_onboarding_inverterNotFound_tapForSetup))
        }
        WattsTextButton(
            onClick = onAutoScanClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.homegrid_onboarding_inverterNotFound_button_autoDetect)
        )
    }
}

/**
 * The inverter type field of the drop-down box (the chosen type, read only) and its menu of
 * [inverterTypes]; a pick is passed to [inverterDropDownInputState].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExposedDropdownMenuBoxScope.InverterTypesMenu(
    expanded: Boolean,
    inverterDropDownInputState: InputState<InverterType>,
    inverterTypes: List<InverterType>
) {
    val selectedType by inverterDropDownInputState.rawValue.collectAsStateWithLifecycle(initialValue = null)
    TextField(
        value = selectedType?.value ?: "",
        onValueChange = {},
        readOnly = true,
        label = { Text(text = stringResource(R.string.homegrid_onboarding_inverterNotFound_inverterType)) },
        trailingIcon = { DropDownArrowIconButton(expanded = expanded) },
        modifier = Modifier.fillMaxWidth()
    )
    ExposedDropdownMenu(
        expanded = expanded,
        onDismissRequest = {}
    ) {
        inverterTypes.forEach { type ->
            DropdownMenuItem(onClick = { inverterDropDownInputState(type) }) {
                Text(text = type.value)
            }
        }
    }
}

/** The inverter's type, IP address and port, each under its label. */
@Composable
fun InverterData(
    type: String,
    ipAddress: String,
    ipPort: String
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.homegrid_onboarding_inverterNotFound_inverterType), style = WattsTheme.typography.caption)
        Text(text = type)
        Text(text = stringResource(R.string.homegrid_onboarding_inverterAutoDiscovered_ipAddress), style = WattsTheme.typography.caption)
        Text(text = ipAddress)
        Text(text = stringResource(R.string.homegrid_onboarding_inverterAutoDiscovered_port), style = WattsTheme.typography.caption)
        Text(text = ipPort)
    }
}
