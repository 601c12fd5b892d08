/*
 * Shows the settings of one homegrid device and lets the user edit them in a bottom sheet or
 * remove the device. The outermost entry point keeps the sheet's content in a mutable composable
 * slot. Edit clicks fill that slot with the wifi, inverter or system settings screen and show the
 * sheet. Closing or back clears it, and a saved change hides it and calls navigateToSelf. The
 * view-model overload collects the UI state and the delete result, and goes back once the delete
 * succeeds. The stateless overload chooses an error, offline or online/loading body for the state,
 * shown below a header and above the delete button.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.component.velvonex.VelvoNexConfirmationDialog
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.LocalPaddings
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.feature.homegrid.presentation.settings.components.EthernetIcon
import com.norriria.watts.feature.homegrid.presentation.settings.components.WifiIcon
import com.norriria.watts.wattsonsharedresources.R as SharedR
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsScreen
import com.norriria.watts.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel
import com.norriria.watts.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsScreen
import com.norriria.watts.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel
import com.norriria.watts.feature.homegrid.presentation.settings.wifi.HomegridSettingsWifiSetupScreen
import com.norriria.watts.feature.homegrid.presentation.settings.wifi.HomegridSettingsWifiSetupViewModel
import kotlinx.coroutines.launch

/**
 * Binds the stateless screen to the view model and puts it inside a WattsModalBottomSheet with the
 * given sheet state and content. The delete Action is used twice: its result is collected here to
 * drive navigation, and the same object goes to the delete button, which triggers it.
 */
@Composable
internal fun HomegridSettingsDeviceSettingsScreen(
    viewModel: HomegridSettingsDeviceSettingsViewModel,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetContent: @Composable BoxScope.() -> Unit,
    onBackClick: () -> Unit,
    onEditNetworkClick: (deviceName: String, deviceId: String) -> Unit,
    onEditInverterSettingsClick: (deviceName: String, deviceId: String, information: AllHomegridSettings.InverterInformation) -> Unit,
    onEditSystemSettingsClick: (deviceName: String, deviceId: String, system: SystemSettings) -> Unit,
    onContactSupportClick: () -> Unit,
) {
    // Collected with lifecycle awareness, so emissions are only taken while the lifecycle is at
    // least started.
    val state by viewModel.homegridDeviceSettingsUiState.collectAsStateWithLifecycle()
    // Starts as Result.Loading until the action's flow emits its first value.
    val actionDeleteState by viewModel.actionDeleteDevice.collectAsStateWithLifecycle(Result.Loading)

    // Keyed on the collected value, so the effect restarts on every new delete result. Only a
    // Result.Success calls onBackClick; Loading or any other Result leaves the user on the screen.
    LaunchedEffect(actionDeleteState) {
        snapshotFlow { actionDeleteState }.collect {
            if (it is Result.Success) {
                onBackClick.invoke()
            }
        }
    }

    // The bottom sheet wraps the whole screen, so when shown it lies over the settings content and
    // the delete button.
    WattsScaffold {
        WattsModalBottomSheet(
            sheetState = bottomSheetState,
            sheetContent = bottomSheetContent,
            content = {
                HomegridSettingsDeviceSettingsScreen(
                    state = state,
                    onBackClick = onBackClick,
                    onEditNetworkClick = onEditNetworkClick,
                    onEditInverterSettingsClick = onEditInverterSettingsClick,
                    onEditSystemSettingsClick = onEditSystemSettingsClick,
                    onContactSupportClick = onContactSupportClick,
                    onRetryClick = viewModel::retryGetSettings,
                    action = viewModel.actionDeleteDevice,
                )
            }
        )
    }
}

/**
 * Draws the network, inverter, system and location sections for every state that is neither Error
 * nor Offline, which includes Loading. While loading, each container shimmers and each edit button
 * gets a null callback, so it is drawn disabled. The contact-support button keeps its callback in
 * every state.
 */
@Composable
private fun OnlineSettingsContent(
    state: HomegridDeviceSettingsUiState,
    onEditNetworkClick: (deviceName: String, deviceId: String) -> Unit,
    onEditInverterSettingsClick: (deviceName: String, deviceId: String, information: AllHomegridSettings.InverterInformation) -> Unit,
    onEditSystemSettingsClick: (deviceName: String, deviceId: String, system: SystemSettings) -> Unit,
    onContactSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        SettingContainer(
            text = stringResource(SharedR.string.homegrid_settings_editDevice_networkTitle),
            loading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = when {
                    // A callback exists only for Online, because locationName and deviceId are
                    // read from that state. The null from the else branch disables the button in
                    // SettingContainer.
                    state is HomegridDeviceSettingsUiState.Online -> {
                        { onEditNetworkClick(state.locationName, state.deviceId) }
                    }
                    else -> { null }
                }
            )
        ) {
            OnlineNetworkContent(state)
        }

        Spacer(modifier = Modifier.height(25.dp))

        SettingContainer(
            text = stringResource(SharedR.string.homegrid_settings_editDevice_inverterTitle),
            loading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = when {
                    // Inverter editing also needs isAllowEditInverter. An Online state with that
                    // flag false still shows the section, with its edit button disabled.
                    state is HomegridDeviceSettingsUiState.Online && state.isAllowEditInverter -> {
                        // Keyed on the callback and the state, so the lambda keeps the same
                        // identity across recompositions until either one changes. The other
                        // sections build a new lambda each time.
                        remember(onEditInverterSettingsClick, state) {
                            { onEditInverterSettingsClick(state.locationName, state.deviceId, state.allSettings.inverterInformation) }
                        }
                    }
                    else -> null
                }
            )
        ) {
            OnlineInverterContent(state)
        }

        Spacer(modifier = Modifier.height(25.dp))

        SettingContainer(
            text = stringResource(SharedR.string.homegrid_settings_editDevice_systemTitle),
            loading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = when {
                    // Passes the current systemSettings object, so the editor opens with the
                    // values shown in this section.
                    state is HomegridDeviceSettingsUiState.Online -> {
                        { onEditSystemSettingsClick(state.locationName, state.deviceId, state.allSettings.systemSettings) }
                    }
                    else -> null
                }
            )
        ) {
            OnlineSystemContent(state)
        }

        Spacer(modifier = Modifier.height(25.dp))

        // The location section has no edit action. Its contact-support button gets a non-null
        // callback and stays enabled even while loading.
        SettingContainer(
            text = stringResource(SharedR.string.homegrid_settings_editDevice_locationTitle),
            loading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.ContactSupport,
                onClick = onContactSupportClick
            )
        ) {
            // For non-Online states OnlineLocationContent receives a null location and shows an
            // empty line.
            OnlineLocationContent(state)
        }

        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Offline body: only the network section, never loading. The text comes from networkText(null) and
 * the icon from ConnectionTypeIcon(null). Its edit button is always enabled because onEditClick is
 * non-null.
 */
@Composable
private fun OfflineSettingsContent(
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxSize()
    ) {
        // The passed modifier uses fillMaxSize, unlike the online body's fillMaxWidth. Both sit in
        // the scrolling column of the stateless screen.
        SettingContainer(
            text = stringResource(SharedR.string.homegrid_settings_editDevice_networkTitle),
            loading = false,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = onEditClick
            )
        ) {
            MainSettingItem(
                text = networkText(null),
                trailing = { ConnectionTypeIcon(null) }
            )
        }
    }
}

/**
 * Error body: the message that homegridErrorMessage builds for the throwable, centred, and a
 * full-width retry button below it.
 */
@Composable
private fun ErrorStateContent(
    error: Throwable,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(homegridErrorMessage(error))

        Spacer(modifier = Modifier.height(64.dp))

        // Clipped to a circle, with a fixed dark background and the theme's onSecondary content
        // colour.
        WattsTextButton(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape),
            text = stringResource(SharedR.string.global_retry),
            colors = WattsButtonDefaults.colors(
                backgroundColor = Color(0xFF2C2C2C),
                contentColor = MaterialTheme.colors.onSecondary
            )
        )
    }
}

/**
 * Delete control: the button only opens a confirmation dialog, and confirming invokes the action.
 * The button is disabled whenever the action's latest result is Loading.
 */
@Composable
private fun HomegridDeviceDelete(action: Action<Unit>) {
    // Dialog visibility is local remembered state, so it resets if this composable leaves the
    // composition.
    var showDialog by remember { mutableStateOf(false) }
    // isLoading stays true until the action's flow emits something other than Loading. With an
    // action that emits nothing, the button stays disabled.
    val isLoading = action.collectAsStateWithLifecycle(Result.Loading).value is Result.Loading

    // Copies the theme paddings with only the button padding set to zero, and applies that copy to
    // this one button.
    CompositionLocalProvider(
        LocalPaddings provides WattsTheme.paddings.copy(button = PaddingValues(0.dp))
    ) {
        WattsTextButton(
            onClick = { showDialog = true },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(SharedR.string.homegrid_settings_removeHomegridDevice_title),
            enabled = !isLoading
        )
    }

    // The dialog is composed only while showDialog is true. Closing it means recomposing without
    // it.
    if (showDialog) {
        // The secondary and dismiss paths only close the dialog. Confirm calls action() first and
        // then closes the dialog, so the delete is started before the dialog goes away.
        VelvoNexConfirmationDialog(
            title = stringResource(SharedR.string.homegrid_settings_removeHomegridDevice_title),
            contentMessage = stringResource(SharedR.string.homegrid_settings_removeHomegridDevice_message),
            dismissButtonText = stringResource(SharedR.string.homegrid_settings_removeHomegridDevice_buttonTitle_doNotRemove),
            confirmButtonText = stringResource(SharedR.string.homegrid_settings_removeHomegridDevice_buttonTitle_remove),
            confirmButtonColors = VelvoNexButtonDefaults.alertColors(
                contentColor = HomegridDeviceDeleteTokens.confirmButtonColor
            ),
            onSecondaryClick = { showDialog = false },
            onDismissClicked = { showDialog = false },
            onConfirmClicked = {
                action()
                showDialog = false
            },
        )
    }
}

/**
 * Maps a network configuration to an icon. Bridge and Unspecified draw nothing, Ethernet draws
 * EthernetIcon, and Wifi draws WifiIcon with its signal strength. Null, the offline case, draws
 * WifiIcon with a null signal level.
 */
@Composable
fun ConnectionTypeIcon(
    configuration: NetworkConfiguration?,
    modifier: Modifier = Modifier,
) {
    // Bridge, Ethernet and Unspecified are matched as single values and Wifi by type, so Wifi
    // values with different ssid or strength all land in one branch.
    when (configuration) {
        NetworkConfiguration.Bridge, NetworkConfiguration.Unspecified -> {}
        NetworkConfiguration.Ethernet -> EthernetIcon(modifier = modifier)
        is NetworkConfiguration.Wifi -> WifiIcon(
            signalLevel = configuration.signalStrength,
            modifier = modifier
        )
        // No configuration means the device is offline
        null -> WifiIcon(signalLevel = null)
        else -> {}
    }
}

/**
 * Card used by every section: a label above a rounded box. The box shimmers while loading is true
 * and animates its size when the content changes height. Inside the Box, the action button is
 * aligned to the top end and stacked over the padded content column.
 */
@Composable
fun SettingContainer(
    text: String,
    loading: Boolean,
    icon: ActionIcon,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        // Gets its start padding from the container padding, resolved for the current layout
        // direction, so the label lines up with the content in both left-to-right and
        // right-to-left layouts.
        Text(
            text,
            modifier = Modifier.padding(
                start = SettingContainerTokens.padding.calculateStartPadding(LocalLayoutDirection.current)
            ),
            color = SettingContainerTokens.labelColor,
            style = MaterialTheme.typography.body1,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // clip comes before background so the colour follows the shape. placeholder comes after
        // both, so the shimmer covers the whole clipped box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(SettingContainerTokens.shape)
                .background(SettingContainerTokens.containerColor)
                .placeholder(
                    visible = loading,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .animateContentSize()
        ) {
            // A null onClick is replaced by a no-op and also sets enabled to false. This is how
            // the callers' null callbacks become disabled buttons.
            when (icon.type) {
                ActionIcon.Type.EditSetting -> {
                    EditIconButton(
                        onClick = icon.onClick ?: {},
                        modifier = Modifier
                            .padding(top = 5.dp, end = 5.dp, bottom = 5.dp)
                            .align(Alignment.TopEnd),
                        enabled = icon.onClick != null
                    )
                }
                ActionIcon.Type.ContactSupport -> {
                    ContactSupportIconButton(
                        onClick = icon.onClick ?: {},
                        modifier = Modifier
                            .padding(top = 5.dp, end = 5.dp, bottom = 5.dp)
                            .align(Alignment.TopEnd),
                        enabled = icon.onClick != null
                    )
                }
                else -> {}
            }

            // Drawn after the button, so in the Box it is placed over the same top-end area as the
            // button.
            Column(
                modifier = Modifier
                    .padding(SettingContainerTokens.padding)
            ) {
                content()
            }
        }
    }
}

/**
 * Edit-icon variant of ActionIconButton.
 */
@Composable
private fun EditIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = ActionIconButton(
    icon = R.drawable.ic_edit,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled
)

/**
 * Contact-support variant of ActionIconButton. It is public, unlike EditIconButton.
 */
@Composable
fun ContactSupportIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = ActionIconButton(
    icon = R.drawable.ic_contact_support,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled
)

/**
 * Round icon button. Its tint animates between the enabled colour and the same colour at 30% alpha
 * when disabled, and the IconButton itself also gets the enabled flag.
 */
@Composable
private fun ActionIconButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // animateColorAsState eases the tint toward the new target over several frames whenever
    // enabled flips.
    val iconColor by animateColorAsState(
        targetValue = when (enabled) {
            true -> ActionIconTokens.enabledColor
            false -> ActionIconTokens.enabledColor.copy(alpha = 0.3f)
        },
        label = "Animated EditIconButton icon color"
    )

    // wrapContentSize keeps the circular background tight around the fixed-size IconButton,
    // whatever size the parent allows.
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(CircleShape)
            .background(ActionIconTokens.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(ActionIconTokens.size),
            enabled = enabled
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                tint = iconColor
            )
        }
    }
}

/**
 * Text for a network configuration. A Wifi value without an ssid uses the unknown-connection
 * string, as Unspecified does. Null gives the offline text. Because this when is used as an
 * expression, the compiler requires every NetworkConfiguration case plus null to be covered.
 */
@Composable
private fun networkText(configuration: NetworkConfiguration?): String = when (configuration) {
    NetworkConfiguration.Ethernet -> stringResource(SharedR.string.global_networkType_ethernet)
    is NetworkConfiguration.Wifi -> configuration.ssid ?: stringResource(SharedR.string.global_networkType_unknownConnection)
    NetworkConfiguration.Bridge -> stringResource(SharedR.string.global_networkType_bridge)
    NetworkConfiguration.Unspecified -> stringResource(SharedR.string.global_networkType_unknownConnection)
    null -> stringResource(SharedR.string.homegrid_settings_editDevice_network_offline)
}

/**
 * Height of the spacer placed above the delete button.
 */
private val ContentSize = 60.dp

/**
 * Preview-only Online state with wifi, system, inverter and location data. The arguments are
 * positional, so each one's meaning follows the constructor order of the state and model classes.
 */
private val PreviewOnlineState = HomegridDeviceSettingsUiState.Online(
    AllHomegridSettings(
        NetworkConfiguration.Wifi("Watts HQ", 100),
        SystemSettings(
            FuseRating(13),
            PvPlantSize(55.0),
            listOf(10, 11, 12, 13)
        ),
        AllHomegridSettings.InverterInformation(
            InverterSettings(
                false,
                "192.168.0.1",
                8080,
                InverterType("Fronius")
            ),
            listOf(
                InverterType("Fronius"),
                InverterType("Kostal"),
            )
        ),
        HomegridGeoLocation(
            HomegridGeoLocation.Latitude(55.45514240747591),
            HomegridGeoLocation.Longitude(12.18218315175776),
            HomegridGeoLocation.StreetName("Vesterbrogade"),
            HomegridGeoLocation.HouseNumber("3"),
            HomegridGeoLocation.PostalCode(1620),
            HomegridGeoLocation.CityName("København V"),
        )
    ),
    true,
    "",
    "",
    "Homegrid on Solvej",
)

/**
 * Preview-only Offline state.
 */
private val PreviewOfflineState = HomegridDeviceSettingsUiState.Offline(
    "",
    "",
    "Homegrid on Solvej",
)

/**
 * Preview-only Error state built around a plain Exception.
 */
private val PreviewErrorState = HomegridDeviceSettingsUiState.Error(
    "Homegrid on Solvej",
    Exception("Something went wrong"),
)

/**
 * Stateless screen. A header row shows the location name with the connection icon. For any state
 * other than Online the icon gets a null configuration, so Loading, Error and Offline all show the
 * offline wifi icon. Below the header comes the body for the state, then a fixed gap and the
 * delete button.
 */
@Composable
private fun HomegridSettingsDeviceSettingsScreen(
    state: HomegridDeviceSettingsUiState,
    onBackClick: () -> Unit,
    onEditNetworkClick: (deviceName: String, deviceId: String) -> Unit,
    onEditInverterSettingsClick: (deviceName: String, deviceId: String, information: AllHomegridSettings.InverterInformation) -> Unit,
    onEditSystemSettingsClick: (deviceName: String, deviceId: String, system: SystemSettings) -> Unit,
    onContactSupportClick: () -> Unit,
    onRetryClick: () -> Unit,
    action: Action<Unit>,
    modifier: Modifier = Modifier
) = WattsScaffold {
    // Modifier order matters here: the scaffold padding and then the horizontal padding are
    // applied before verticalScroll, so that padding stays outside the scrolled content.
    Scaffold(
        modifier = modifier,
        bottomBar = {},
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(paddingValues)
                    .padding(start = HORIZONTAL_PADDING.dp, end = HORIZONTAL_PADDING.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // locationName is read from the base state type, so every state variant has a
                // header text.
                MainSettingItem(
                    text = state.locationName,
                    modifier = Modifier.fillMaxWidth(),
                    trailing = { ConnectionTypeIcon((state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.networkConfiguration) }
                )

                Spacer(modifier = Modifier.height(20.dp))

                // The else branch covers Online and Loading. The online body itself decides
                // between shimmer and real values.
                when (state) {
                    is HomegridDeviceSettingsUiState.Error -> ErrorStateContent(
                        error = state.error,
                        onRetryClick = onRetryClick
                    )
                    is HomegridDeviceSettingsUiState.Offline -> OfflineSettingsContent(
                        onEditClick = { onEditNetworkClick(state.locationName, state.deviceId) }
                    )
                    else -> OnlineSettingsContent(
                        state = state,
                        onEditNetworkClick = onEditNetworkClick,
                        onEditInverterSettingsClick = onEditInverterSettingsClick,
                        onEditSystemSettingsClick = onEditSystemSettingsClick,
                        onContactSupportClick = onContactSupportClick,
                    )
                }

                // Separates the state body from the delete button by ContentSize in every state.
                Spacer(modifier = Modifier.height(ContentSize))

                // The delete button is shown in every state, including Error and Offline.
                HomegridDeviceDelete(action)
            }
        }
    )
}

/**
 * Online preview. Each preview gets its own Action on a bare CoroutineScope whose handler returns
 * Result.Success(Unit).
 */
@Preview(device = Devices.NEXUS_5, showSystemUi = true)
@Composable
private fun HomegridSettingsDeviceSettingsScreenPreview_Online() {
    WattsAppTheme {
        HomegridSettingsDeviceSettingsScreen(
            state = PreviewOnlineState,
            onBackClick = {},
            onEditNetworkClick = { _, _ -> },
            onEditInverterSettingsClick = { _, _, _ -> },
            onEditSystemSettingsClick = { _, _, _ -> },
            onContactSupportClick = {},
            onRetryClick = {},
            action = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } }
        )
    }
}

/**
 * Offline preview with the same stub callbacks and Action.
 */
@Preview(device = Devices.NEXUS_5, showSystemUi = true)
@Composable
private fun HomegridSettingsDeviceSettingsScreenPreview_Offline() {
    WattsAppTheme {
        HomegridSettingsDeviceSettingsScreen(
            state = PreviewOfflineState,
            onBackClick = {},
            onEditNetworkClick = { _, _ -> },
            onEditInverterSettingsClick = { _, _, _ -> },
            onEditSystemSettingsClick = { _, _, _ -> },
            onContactSupportClick = {},
            onRetryClick = {},
            action = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } }
        )
    }
}

/**
 * Error preview, showing the message and the retry button.
 */
@Preview(device = Devices.NEXUS_5, showSystemUi = true)
@Composable
private fun HomegridSettingsDeviceSettingsScreenPreview_Error() {
    WattsAppTheme {
        HomegridSettingsDeviceSettingsScreen(
            state = PreviewErrorState,
            onBackClick = {},
            onEditNetworkClick = { _, _ -> },
            onEditInverterSettingsClick = { _, _, _ -> },
            onEditSystemSettingsClick = { _, _, _ -> },
            onContactSupportClick = {},
            onRetryClick = {},
            action = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } }
        )
    }
}

/**
 * Header row preview with a wifi icon. The green background shows the row's bounds.
 */
@Preview
@Composable
private fun MainSettingItemPreview() {
    WattsAppTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            MainSettingItem(
                text = "Homegrid on Solvej",
                modifier = Modifier.background(Color(0xFF00FF00)),
                trailing = {
                    ConnectionTypeIcon(NetworkConfiguration.Wifi(signalStrength = 100, ssid = "Watts"))
                }
            )
        }
    }
}

/**
 * Secondary text preview using a long line, to show the two-line ellipsis.
 */
@Preview
@Composable
private fun DescriptiveSettingItemPreview() {
    WattsAppTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            DescriptiveSettingItem(
                text = "This homegrid device is currently not sending any meter readings",
                modifier = Modifier.background(Color(0xFF00FF00)),
            )
        }
    }
}

/**
 * Wifi icon preview at full signal strength.
 */
@Preview
@Composable
private fun WifiIconPreview() {
    WattsAppTheme { ConnectionTypeIcon(NetworkConfiguration.Wifi(signalStrength = 100, ssid = "Watts")) }
}

/**
 * Edit button preview in its enabled state.
 */
@Preview
@Composable
private fun EditIconButtonPreview() {
    WattsAppTheme { EditIconButton(onClick = {}) }
}

/**
 * Contact-support button preview in its enabled state.
 */
@Preview
@Composable
private fun ContactSupportIconButtonPreview() {
    WattsAppTheme { ContactSupportIconButton(onClick = {}) }
}

/**
 * Interactive preview: the button toggles loading to show the shimmer, and the null onClick shows
 * the edit button disabled.
 */
@Preview
@Composable
private fun SettingContainerPreview() {
    WattsAppTheme {
        var isLoading by remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            Button(onClick = { isLoading = !isLoading }) {
                Text("Toggle loading")
            }
            SettingContainer(
                text = "System",
                modifier = Modifier.padding(),
                icon = ActionIcon(
                    type = ActionIcon.Type.EditSetting,
                    onClick = null,
                ),
                loading = isLoading
            ) {
                // Given PreviewOnlineState, so the system section shows real values when not
                // loading.
                OnlineSystemContent(
                    PreviewOnlineState,
                    modifier = Modifier.padding()
                )
            }
        }
    }
}

/**
 * Primary row: dark text limited to two lines with an ellipsis. An 8dp gap and the trailing slot
 * are added only when a trailing composable is given.
 */
@Composable
private fun MainSettingItem(
    text: String,
    modifier: Modifier = Modifier,
    trailing: @Composable (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            color = Color(0xFF2C2C2C),
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        if (trailing != null) {
            Spacer(Modifier.width(8.dp))
            trailing()
        }
    }
}

/**
 * Secondary grey text, also limited to two lines with an ellipsis, used for the inverter address
 * line.
 */
@Composable
private fun DescriptiveSettingItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        color = Color(0xFFA3A19F),
        modifier = modifier,
        style = MaterialTheme.typography.body1,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Network section: the network name with its connection icon; empty while not Online.
 */
@Composable
private fun OnlineNetworkContent(
    state: HomegridDeviceSettingsUiState,
    modifier: Modifier = Modifier,
) {
    // The safe cast gives null for every state except Online, and for an Online state without a
    // configuration.
    val configuration = (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.networkConfiguration
    // Nothing is drawn without a configuration, so during loading the shimmering box holds only
    // its padding.
    if (configuration != null) {
        MainSettingItem(
            text = networkText(configuration),
            modifier = modifier,
            trailing = { ConnectionTypeIcon(configuration) }
        )
    }
}

/**
 * Inverter section: the inverter type and its IP address and port.
 */
@Composable
private fun OnlineInverterContent(
    state: HomegridDeviceSettingsUiState,
    modifier: Modifier = Modifier,
) {
    // Stays null outside Online, and each nested value may also be null. The texts below then fall
    // back to empty.
    val inverterSettings = (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.inverterInformation?.inverterSettings
    Column(modifier = modifier) {
        // orEmpty turns a missing inverter type into an empty line instead of a literal "null".
        MainSettingItem(text = inverterSettings?.inverterType?.value.orEmpty())
        Spacer(modifier = Modifier.height(8.dp))
        // listOfNotNull drops missing parts before joining. For example, address A with port 8080
        // gives "A:8080", and a missing port leaves just "A".
        DescriptiveSettingItem(
            text = listOfNotNull(inverterSettings?.ipAddress, inverterSettings?.port?.toString()).joinToString(":")
        )
    }
}

/**
 * System section: the fuse rating and the PV plant size.
 */
@Composable
internal fun OnlineSystemContent(
    state: HomegridDeviceSettingsUiState,
    modifier: Modifier = Modifier,
) {
    // Null outside Online. Both rows below then format their resources with an empty argument.
    val systemSettings = (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.systemSettings
    Column(modifier = modifier) {
        // The number is converted with toString and inserted into the string resource. The
        // resource decides where it appears in the text.
        MainSettingItem(text = stringResource(R.string.fuse_rating, systemSettings?.fuseRating?.value?.toString().orEmpty()))
        Spacer(modifier = Modifier.height(8.dp))
        // Same as the fuse rating, using the PV plant size value.
        MainSettingItem(text = stringResource(R.string.pv_plant_size, systemSettings?.pvPlantSize?.value?.toString().orEmpty()))
    }
}

/**
 * Location section: the address of the device's location.
 */
@Composable
private fun OnlineLocationContent(
    state: HomegridDeviceSettingsUiState,
    modifier: Modifier = Modifier,
) {
    // Null outside Online, which gives an empty address line.
    val geoLocation = (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.geoLocation
    MainSettingItem(
        text = geoLocation?.getFullAddressString().orEmpty(),
        modifier = modifier
    )
}

/**
 * Fragment-level entry point: hosts the device settings screen and opens the network, inverter and
 * system settings screens in its bottom sheet. Closing a sheet hides it; a saved change reopens
 * this screen (navigateToSelf) so the settings are read again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun HomegridSettingsDeviceSettingsScreen(
    logger: Logger,
    viewModelFactory: ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>,
    inverterSettingsViewModelFactory: ViewModelFactory<HomegridSettingsInverterSettingsViewModel>,
    systemSettingsViewModelFactory: ViewModelFactory<HomegridSettingsSystemSettingsViewModel>,
    wifiSetupSettingsViewModelFactory: ViewModelFactory<HomegridSettingsWifiSetupViewModel>,
    viewModel: HomegridSettingsDeviceSettingsViewModel,
    deviceId: String,
    navigateBack: () -> Unit,
    navigateToSelf: () -> Unit,
    navigateToSupport: () -> Unit,
    showSnackbar: (String) -> Unit,
) {
    // Collected here only to get the locationId that the sheet screens need. The inner overload
    // collects the same flow again for rendering.
    val state by viewModel.homegridDeviceSettingsUiState.collectAsStateWithLifecycle()
    // The cleared state of the sheet slot. Hiding the sheet always puts this value back.
    val emptyContent: @Composable BoxScope.() -> Unit = { }
    // Holds a composable lambda as state, so replacing it recomposes the sheet through the
    // bottomSheetContent wrapper below.
    val sheetContent = remember { mutableStateOf(emptyContent) }
    // Starts hidden. skipHalfExpanded makes show() go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Scope for the suspend show/hide calls, tied to this composable's lifetime.
    val scope = rememberCoroutineScope()
    // Starts the hide animation in a coroutine and clears the slot straight away, without waiting.
    // The sheet is therefore empty while it slides away.
    val hideSheet: () -> Unit = {
        scope.launch { sheetState.hide() }
        sheetContent.value = emptyContent
    }
    // Sets the content before starting show(), so the sheet opens with the new screen already in
    // place.
    val showSheet: (@Composable BoxScope.() -> Unit) -> Unit = { content ->
        sheetContent.value = content
        scope.launch { sheetState.show() }
    }
    // The location id of the shown device; Online and Offline both carry it.
    val locationId = when (val current = state) {
        is HomegridDeviceSettingsUiState.Online -> current.locationId
        is HomegridDeviceSettingsUiState.Offline -> current.locationId
        else -> null
    }

    // Enabled only while the sheet is visible. There, system back closes the sheet instead of
    // leaving this screen, and otherwise back is handled elsewhere.
    BackHandler(enabled = sheetState.isVisible, onBack = hideSheet)

    // The edit callbacks ignore the name and id they receive and use this function's deviceId and
    // the locationId derived above. When locationId is null (Loading or Error), an edit click does
    // nothing.
    HomegridSettingsDeviceSettingsScreen(
        viewModel = viewModel,
        bottomSheetState = sheetState,
        bottomSheetContent = { sheetContent.value(this) },
        onBackClick = navigateBack,
        onEditNetworkClick = { _, _ ->
            if (locationId != null) showSheet {
                // On success the sheet is hidden first and then navigateToSelf opens this screen
                // again, so the settings are read again. Back and close only hide the sheet.
                HomegridSettingsWifiSetupScreen(
                    getViewModelFactory = { wifiSetupSettingsViewModelFactory },
                    locationId = locationId,
                    deviceId = deviceId,
                    onWifiSetupSuccess = { hideSheet(); navigateToSelf() },
                    onBackClick = hideSheet,
                    onCloseClick = hideSheet,
                    onShowSnackbar = showSnackbar
                )
            }
        },
        onEditInverterSettingsClick = { _, _, information ->
            if (locationId != null) showSheet {
                // Receives the inverter information captured from the Online state when the button
                // was clicked. Saving hides the sheet and reopens this screen.
                HomegridSettingsInverterSettingsScreen(
                    getViewModelFactory = { inverterSettingsViewModelFactory },
                    locationId = locationId,
                    deviceId = deviceId,
                    inverterInformation = information,
                    onBackClick = hideSheet,
                    onCloseClick = hideSheet,
                    onInverterSettingsSaved = { hideSheet(); navigateToSelf() }
                )
            }
        },
        onEditSystemSettingsClick = { _, _, system ->
            if (locationId != null) showSheet {
                // Receives the system settings shown at click time. Saving hides the sheet and
                // reopens this screen, like the inverter editor.
                HomegridSettingsSystemSettingsScreen(
                    getViewModelFactory = { systemSettingsViewModelFactory },
                    locationId = locationId,
                    deviceId = deviceId,
                    systemSettings = system,
                    onBackClick = hideSheet,
                    onCloseClick = hideSheet,
                    onSystemSettingsSaved = { hideSheet(); navigateToSelf() }
                )
            }
        },
        onContactSupportClick = navigateToSupport,
    )
}
