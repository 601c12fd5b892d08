/*
 * Draws the homegrid device list settings screen from state and callbacks passed to the
 * constructor, and is shown by calling the instance as a composable with padding values. A
 * non-null error adds an error dialog whose dismissal runs onRetry. The layout is a full-screen
 * column split in two: a weighted part holding the header texts and the devices list, and a bottom
 * part holding the configure button. Device rows go to onDeviceClick, the top bar's back action to
 * onBackClick, and the button to onConfigureClick.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopBar

internal class DeviceListScreenContent(
    private val error: Throwable?,
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
    private val isEnabled: Boolean,
    private val devices: HomegridSettingsDeviceListUiState.Devices,
    private val onDeviceClick: (HomegridSettingsDeviceListUiState.InitializedDeviceListItem) -> Unit,
    private val onBackClick: () -> Unit,
    private val onConfigureClick: () -> Unit
) {
    /**
     * Everything drawn here comes from the constructor values, so the caller must build a new
     * instance to show changed state.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The dialog is only emitted while error is non-null, and its dismiss action also serves
        // as the retry action.
        error?.let { nonNullError ->
            VelvoNexErrorDialog(errorMessage = homegridErrorMessage(nonNullError), onDismissClicked = onRetry)
        }

        // The vertical padding around the whole screen comes from DevicesListSizes.buttonSize.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(VelvoNexTheme.colors.surfacePrimary)
                .padding(vertical = DevicesListSizes.buttonSize),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height left over after the button column below.
            // This keeps the configure button at the bottom; without it, the button would sit
            // directly under the list.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header gets its own horizontal inset of DevicesListSizes.iconSize. The list
                // below is outside this column, so its rows can use a different inset.
                Column(
                    modifier = Modifier.padding(horizontal = DevicesListSizes.iconSize),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HomegridTopBar(onBackClick = onBackClick)
                    // The header spacing runs 52, 22, 32 and then 16 dp from the top bar down to
                    // the list.
                    Spacer(modifier = Modifier.height(52.dp))
                    Text(
                        text = stringResource(R.string.device_list_title),
                        color = VelvoNexTheme.colors.textPrimary,
                        style = VelvoNexTheme.typography.headline1
                    )
                    Spacer(modifier = Modifier.height(22.dp))
                    Text(
                        text = stringResource(R.string.device_list_description),
                        color = VelvoNexTheme.colors.textSecondary,
                        style = VelvoNexTheme.typography.body,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // The test tag lets UI tests find the list title.
                    Text(
                        modifier = Modifier.testTag("homegrid_settings_deviceList_listTitle"),
                        text = stringResource(R.string.device_list_listTitle),
                        color = VelvoNexTheme.colors.textSecondary,
                        style = VelvoNexTheme.typography.body,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // isEnabled is passed on as isLoadingEnabled. Each device row is padded
                // horizontally by DevicesListSizes.gap rather than by the header's inset.
                DevicesList(
                    isLoadingEnabled = isEnabled,
                    devices = devices,
                    onDeviceClick = onDeviceClick,
                    deviceModifier = Modifier.padding(horizontal = DevicesListSizes.gap),
                )
            }

            // This column sits outside the weighted column, so it keeps only the height of its
            // spacer and button.
            Column(
                modifier = Modifier.padding(horizontal = DevicesListSizes.iconSize),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                // The button gets 14 dp of horizontal padding on top of the column's iconSize
                // inset. It also carries a test tag for UI tests.
                VelvoNexButton(
                    text = stringResource(id = R.string.device_list_button_configure),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .testTag("homegrid_settings_deviceList_buttonTitle_configure"),
                    onClick = onConfigureClick
                )
            }
        }
    }
}
