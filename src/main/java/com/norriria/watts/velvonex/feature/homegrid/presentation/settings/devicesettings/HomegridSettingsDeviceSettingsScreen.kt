/*
 * Renders the settings page for one home grid device from the view model's UI state, with an
 * optional bottom sheet and a delete flow. HomegridSettingsDeviceSettingsScreen collects the state
 * and the delete action result, then hands both to DeviceSettingsScaffold, which picks the error,
 * offline or online body by the state's type. The online body builds four SettingContainer cards.
 * Their edit buttons pass the location id, device id and current settings back to the caller, so
 * navigation stays outside this file. Deleting needs a confirmation dialog before the view model's
 * action runs, and a successful result goes back.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.component.velvonex.VelvoNexConfirmationDialog
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theme.LocalPaddings
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.EthernetIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage

/**
 * Fixed height given to the connection type icon in the connection card, so the row keeps one
 * height whichever icon is shown.
 */
val DefaultItemHeight = 60.dp

/**
 * Entry composable for the screen. It owns the collection of view model flows; everything below it
 * receives plain values and callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomegridSettingsDeviceSettingsScreen(
    viewModel: HomegridSettingsDeviceSettingsViewModel,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetContent: @Composable BoxScope.() -> Unit,
    onBackClick: () -> Unit,
    onEditNetworkClick: () -> Unit,
    onEditInverterSettingsClick: (String, String, AllHomegridSettings.InverterInformation) -> Unit,
    onEditSystemSettingsClick: (String, String, SystemSettings) -> Unit
) {
    // Lifecycle-aware collection stops while the screen is below the started state, so the UI
    // state is not gathered in the background.
    val uiState by viewModel.homegridDeviceSettingsUiState.collectAsStateWithLifecycle()
    // Starts at Result.Loading until the delete action's flow emits. The effect below keys on this
    // value.
    val actionDeleteDevice by viewModel.actionDeleteDevice.collectAsStateWithLifecycle(Result.Loading)

    // Keyed on the delete result, the effect reruns each time that value changes. Only a Success
    // ends the screen; Loading or any other result leaves it in place.
    LaunchedEffect(actionDeleteDevice) {
        if (actionDeleteDevice is Result.Success<*>) {
            // Leaves through the same back callback the toolbar uses, so the caller handles
            // navigation after a delete the same way as a normal back press.
            onBackClick()
        }
    }

    // The bottom sheet layout is padded by the scaffold insets so the sheet and the page do not
    // sit under system bars.
    VelvoNexScaffold { paddingValues ->
        ModalBottomSheetLayout(
            sheetContent = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    content = bottomSheetContent
                )
            },
            modifier = Modifier.padding(paddingValues),
            sheetState = bottomSheetState,
        ) {
            // Device name editing goes straight to the view model rather than to a navigation
            // callback like the other edit actions.
            DeviceSettingsScaffold(
                state = uiState,
                onBackClick = onBackClick,
                onEditNetworkClick = onEditNetworkClick,
                onEditInverterSettingsClick = onEditInverterSettingsClick,
                onEditSystemSettingsClick = onEditSystemSettingsClick,
                onDeviceEditClick = viewModel::editDeviceName,
                action = viewModel.actionDeleteDevice,
            )
        }
    }
}

/**
 * Lays out the top row with back and rename buttons, then chooses the body by state type. The
 * delete button is shown only in the else branch, so error and offline states cannot start a
 * delete.
 */
@Composable
private fun DeviceSettingsScaffold(
    state: HomegridDeviceSettingsUiState,
    onBackClick: () -> Unit,
    onEditNetworkClick: () -> Unit,
    onEditInverterSettingsClick: (String, String, AllHomegridSettings.InverterInformation) -> Unit,
    onEditSystemSettingsClick: (String, String, SystemSettings) -> Unit,
    onDeviceEditClick: () -> Unit,
    action: Action<Unit>,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // The weighted spacer pushes the rename button to the far end of the row, opposite the
            // back arrow.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                EditIconButton(onClick = onDeviceEditClick)
            }

            // Error and Offline are matched by type. Every other state, including Loading and
            // Online, falls to the else branch and gets the online layout.
            when (state) {
                is HomegridDeviceSettingsUiState.Error -> ErrorStateContent(
                    throwable = state.error,
                    onClick = onBackClick,
                )

                is HomegridDeviceSettingsUiState.Offline -> OfflineSettingsContent(
                    onEditClick = onEditNetworkClick,
                )

                else -> {
                    // Horizontal padding applies to the setting cards only, not to the delete
                    // button placed after them.
                    OnlineSettingsContent(
                        state = state,
                        onEditNetworkClick = onEditNetworkClick,
                        onEditInverterSettingsClick = onEditInverterSettingsClick,
                        onEditSystemSettingsClick = onEditSystemSettingsClick,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )

                    HomegridDeviceDelete(action)
                }
            }
        }
    }
}

/**
 * Shown when the device is not connected. Only the connection card is shown, with its edit action
 * always active, so the user can set up the network again.
 */
@Composable
private fun OfflineSettingsContent(
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isLoading is fixed to false because the offline state has no data to wait for, so no
        // shimmer is drawn.
        SettingContainer(
            text = stringResource(R.string.connection_settings_heading),
            isLoading = false,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = onEditClick
            ),
            content = {
                MainSettingItem(
                    text = stringResource(R.string.homegrid_not_connected)
                )

                Spacer(modifier = Modifier.height(8.dp))

                DescriptiveSettingItem(
                    text = stringResource(R.string.connect_homegrid_hint)
                )
            }
        )
    }
}

/**
 * Draws the connection, inverter, system and location cards. Data is read with a safe cast to
 * Online, so in Loading every value is null. Texts become empty or fall back, and the shimmer
 * placeholder covers the cards meanwhile.
 */
@Composable
private fun OnlineSettingsContent(
    state: HomegridDeviceSettingsUiState,
    onEditNetworkClick: () -> Unit,
    onEditInverterSettingsClick: (String, String, AllHomegridSettings.InverterInformation) -> Unit,
    onEditSystemSettingsClick: (String, String, SystemSettings) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The connection card's edit button is always enabled here, even during Loading, because
        // its callback needs no state data.
        SettingContainer(
            text = stringResource(R.string.connection_settings_heading),
            isLoading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = onEditNetworkClick
            ),
            content = {
                val networkConfiguration =
                    (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.networkConfiguration
                MainSettingItem(
                    text = networkText(networkConfiguration),
                    trailing = {
                        ConnectionTypeIcon(
                            configuration = networkConfiguration,
                            modifier = Modifier.height(DefaultItemHeight)
                        )
                    }
                )
            }
        )

        Spacer(modifier = Modifier.height(25.dp))

        // The inverter edit callback exists only when the state is Online and isAllowEditInverter
        // is true. Otherwise onClick is null and SettingContainer shows a dimmed, disabled edit
        // button.
        SettingContainer(
            text = stringResource(R.string.inverter_settings_heading),
            isLoading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = if (state is HomegridDeviceSettingsUiState.Online &&
                    state.isAllowEditInverter
                ) ({
                    // Argument order follows the callback type: location id, device id, then the inverter
                    // information.
                    onEditInverterSettingsClick(
                        state.locationId,
                        state.deviceId,
                        state.allSettings.inverterInformation
                    )
                }) else null
            ),
            content = {
                MainSettingItem(
                    text = (state as? HomegridDeviceSettingsUiState.Online)
                        ?.allSettings?.inverterInformation?.inverterSettings?.inverterType?.value.orEmpty()
                )
                Spacer(modifier = Modifier.height(8.dp))
                DescriptiveSettingItem(text = stringResource(R.string.inverter_settings_section_description))
            }
        )

        Spacer(modifier = Modifier.height(25.dp))

        // The system settings callback is built only for Online states, so during Loading the edit
        // button is disabled. The callback captures the current systemSettings when it is created.
        SettingContainer(
            text = stringResource(R.string.system_settings_heading),
            isLoading = state is HomegridDeviceSettingsUiState.Loading,
            icon = ActionIcon(
                type = ActionIcon.Type.EditSetting,
                onClick = (state as? HomegridDeviceSettingsUiState.Online)?.let { online ->
                    {
                        // Argument order matches the callback type: location id, device id, then
                        // the system settings.
                        onEditSystemSettingsClick(
                            online.locationId,
                            online.deviceId,
                            online.allSettings.systemSettings
                        )
                    }
                }
            ),
            content = {
                val systemSettings =
                    (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.systemSettings
                MainSettingItem(
                    text = stringResource(R.string.fuse_rating, systemSettings?.fuseRating?.value.toString())
                )
                Spacer(modifier = Modifier.height(8.dp))
                MainSettingItem(
                    text = stringResource(R.string.pv_plant_size, systemSettings?.pvPlantSize?.value.toString())
                )
                Spacer(modifier = Modifier.height(8.dp))
                DescriptiveSettingItem(text = stringResource(R.string.system_settings_section_description))
            }
        )

        Spacer(modifier = Modifier.height(25.dp))

        // The location card has no icon, so SettingContainer draws no edit button and the location
        // cannot be changed from here.
        SettingContainer(
            text = stringResource(R.string.location_settings_heading),
            isLoading = state is HomegridDeviceSettingsUiState.Loading,
            icon = null,
            content = {
                val geoLocation =
                    (state as? HomegridDeviceSettingsUiState.Online)?.allSettings?.geoLocation
                MainSettingItem(text = geoLocation?.cityName?.value.orEmpty())
                Spacer(modifier = Modifier.height(8.dp))
                DescriptiveSettingItem(
                    text = geoLocation?.let {
                        "${it.latitude.value}, ${it.longitude.value}"
                    }.orEmpty()
                )
            }
        )

        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Card with a heading above a rounded surface. The shimmer placeholder covers the whole surface
 * while isLoading is true. An edit button is added only for an EditSetting icon, and it is
 * disabled when the icon has no onClick.
 */
@Composable
fun SettingContainer(
    text: String,
    isLoading: Boolean,
    icon: ActionIcon?,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading's start padding equals the card's content start padding, so heading text
        // lines up with the text inside the card. calculateStartPadding takes layout direction
        // into account, so the alignment holds in right-to-left layouts.
        Text(
            modifier = Modifier.padding(
                start = DeviceSettingsDefaults.contentPadding.calculateStartPadding(LocalLayoutDirection.current),
            ),
            text = text,
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Modifier order matters: clip before background keeps the surface inside the card shape,
        // and the placeholder follows so it draws over that same clipped area. animateContentSize
        // smooths the size change when loaded content replaces empty text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = DeviceSettingsDefaults.cardShape)
                .background(VelvoNexTheme.colors.surfaceCard)
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .animateContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both conditions are needed: a null icon gives no button, and so does any icon type
            // other than EditSetting.
            if (icon != null && icon.type == ActionIcon.Type.EditSetting) {
                // A null onClick becomes an empty lambda so the button can still be built. Enabled
                // is derived from the same null check, so the no-op is never clickable.
                EditIconButton(
                    onClick = icon.onClick ?: {},
                    enabled = icon.onClick != null,
                    modifier = Modifier
                        .padding(
                            top = 5.dp,
                            end = 5.dp,
                            bottom = 5.dp
                        )
                        .align(Alignment.TopEnd)
                )
            }

            Column(
                modifier = Modifier.padding(DeviceSettingsDefaults.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}

/**
 * Primary text row with an optional trailing composable, such as the connection icon.
 */
@Composable
fun MainSettingItem(
    text: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With softWrap false, text breaks only at explicit newlines, so a long single-line value
        // is cut with an ellipsis rather than wrapped.
        Text(
            text = text,
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2
        )
        // The 8 dp gap is added only when a trailing composable is present, so rows without one
        // have no stray spacing at the end.
        trailing?.let {
            Spacer(modifier = Modifier.width(8.dp))
            it()
        }
    }
}

/**
 * Secondary-colour text for hints and details, with the same two-line, no-wrap truncation as
 * MainSettingItem.
 */
@Composable
fun DescriptiveSettingItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.body,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2
    )
}

/**
 * Maps the network configuration to a label. As a when expression over a nullable type without
 * else, it must list every subtype plus null to compile. A Wifi with a null ssid and Unspecified
 * both show the unknown label, while null shows not connected.
 */
@Composable
private fun networkText(connectionType: NetworkConfiguration?): String = when (connectionType) {
    NetworkConfiguration.Ethernet -> stringResource(R.string.ethernet)
    NetworkConfiguration.Bridge -> stringResource(R.string.bridge)
    is NetworkConfiguration.Wifi -> connectionType.ssid ?: stringResource(R.string.unknown)
    NetworkConfiguration.Unspecified -> stringResource(R.string.unknown)
    null -> stringResource(R.string.not_connected)
}

/**
 * Picks the icon for the connection type. Wifi passes its signal strength, and null gets a
 * WifiIcon with no strength. Bridge and Unspecified draw nothing, so the row then has only the 8
 * dp spacer after its text.
 */
@Composable
fun ConnectionTypeIcon(
    configuration: NetworkConfiguration?,
    modifier: Modifier = Modifier
) {
    when (configuration) {
        null -> WifiIcon(null)
        is NetworkConfiguration.Wifi -> WifiIcon(
            configuration.signalStrength,
            modifier
        )
        NetworkConfiguration.Unspecified, NetworkConfiguration.Bridge -> {}
        NetworkConfiguration.Ethernet -> EthernetIcon(modifier = modifier)
    }
}

/**
 * Full-screen error body. The message comes from homegridErrorMessage for the given throwable, and
 * the single button runs the back callback.
 */
@Composable
private fun ErrorStateContent(
    throwable: Throwable,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = homegridErrorMessage(throwable)
        )

        Spacer(modifier = Modifier.height(64.dp))

        VelvoNexButton(
            text = stringResource(R.string.back_home),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Circular edit button used in the top row and on setting cards. When disabled, both click
 * handling and the tint change: the icon fades to 30 percent alpha with an animation rather than
 * jumping.
 */
@Composable
fun EditIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // animateColorAsState eases between the two tints when enabled changes. The label only names
    // the animation for tooling.
    val animatedIconColor by animateColorAsState(
        targetValue = if (enabled) {
            VelvoNexTheme.colors.iconSecondary
        } else {
            VelvoNexTheme.colors.iconSecondary.copy(alpha = 0.30f)
        },
        label = "Animated EditIconButton icon color"
    )
    // Clipping to a circle before the background gives the button a round card-coloured backdrop,
    // whatever size the icon button ends up.
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(CircleShape)
            .background(VelvoNexTheme.colors.surfaceCard),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(EditIconButtonTokens.buttonSize),
            enabled = enabled
        ) {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null,
                tint = animatedIconColor,
            )
        }
    }
}

/**
 * Delete button plus confirmation dialog. Pressing the button only opens the dialog. The action
 * runs after confirmation, and the screen-level effect that collects the same
 * viewModel.actionDeleteDevice navigates back on Success.
 */
@Composable
private fun HomegridDeviceDelete(
    action: Action<Unit>
) {
    // Remembered flag that decides whether the confirmation dialog is shown. Every dialog path
    // sets it back to false.
    val showPasswordFlow = remember { mutableStateOf(false) }
    // Collected with Result.Loading as the initial value, so the button stays disabled until the
    // action's flow emits a value that is not Loading, and again whenever it emits Loading.
    val loading = action.collectAsStateWithLifecycle(Result.Loading).value is Result.Loading

    // Zeroes only the content padding in LocalPaddings, and only for the delete button inside this
    // provider.
    CompositionLocalProvider(
        LocalPaddings provides WattsTheme.paddings.copy(content = PaddingValues(0.dp))
    ) {
        // The click only opens the dialog and does not call the action, so a single tap cannot
        // delete the device.
        VelvoNexButton(
            text = stringResource(R.string.delete),
            onClick = { showPasswordFlow.value = true },
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading,
        )
    }

    // Cancel, dismiss and confirm all clear the flag. Confirm also invokes the action after hiding
    // the dialog, so the dialog cannot be confirmed twice.
    if (showPasswordFlow.value) {
        VelvoNexConfirmationDialog(
            title = stringResource(id = R.string.delete_homegrid_dialog_title),
            contentMessage = stringResource(id = R.string.delete_homegrid_dialog_description),
            confirmButtonText = stringResource(id = R.string.delete),
            dismissButtonText = stringResource(id = R.string.cancel),
            onSecondaryClick = { showPasswordFlow.value = false },
            onDismissClicked = { showPasswordFlow.value = false },
            onConfirmClicked = {
                showPasswordFlow.value = false
                action()
            },
        )
    }
}

/**
 * Online sample with every section filled in. locationId and deviceId are empty strings, so they must
 * not be relied on here.
 */
private val OnlinePreviewState = HomegridDeviceSettingsUiState.Online(
    allSettings = AllHomegridSettings(
        networkConfiguration = NetworkConfiguration.Wifi(
            ssid = "Example Office",
            signalStrength = 100
        ),
        systemSettings = SystemSettings(
            fuseRating = FuseRating(13),
            pvPlantSize = PvPlantSize(55.0),
            fuseRatingList = listOf(10, 11, 12, 13)
        ),
        inverterInformation = AllHomegridSettings.InverterInformation(
            inverterSettings = InverterSettings(
                isAutoDiscovered = false,
                ipAddress = "192.168.0.1",
                port = 8080,
                inverterType = InverterType("Fronius"),
            ),
            inverterTypes = listOf(
                InverterType("Fronius"),
                InverterType("Kostal")
            )
        ),
        geoLocation = HomegridGeoLocation(
            latitude = HomegridGeoLocation.Latitude(55.45514240747591),
            longitude = HomegridGeoLocation.Longitude(12.18218315175776),
            streetName = HomegridGeoLocation.StreetName("Vesterbrogade"),
            houseNumber = HomegridGeoLocation.HouseNumber("3"),
            postalCode = HomegridGeoLocation.PostalCode(1620),
            cityName = HomegridGeoLocation.CityName("København V")
        )
    ),
    isAllowEditInverter = true,
    locationId = "",
    deviceId = "",
    locationName = "Homegrid on Maple Road"
)

/**
 * Offline sample for the offline branch. It holds only ids and a location name, and the ids are
 * empty strings.
 */
private val OfflinePreviewState = HomegridDeviceSettingsUiState.Offline(
        locationId = "",
        deviceId = "",
        locationName = "Homegrid on Maple Road"
)

/**
 * Error sample whose exception message feeds the error body through homegridErrorMessage.
 */
private val ErrorPreviewState = HomegridDeviceSettingsUiState.Error(
        locationName = "Homegrid on Maple Road",
        error = Exception("Something went wrong")
)
