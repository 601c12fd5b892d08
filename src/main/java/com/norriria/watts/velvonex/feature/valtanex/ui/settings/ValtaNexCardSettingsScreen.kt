/*
 * Shows a settings screen for one card, driven by a view-model UI state whose Loading, Error and
 * Ready cases are each drawn differently. The entry composable collects that state and passes it,
 * with view-model callbacks, to a stateless content tree. That tree stacks a status section, a
 * details panel and a removal button at the bottom. Only Ready enables the Wi-Fi and removal
 * actions. Loading draws a shimmer over the details panel, and Error shows a tappable text there.
 * Removal goes through a confirm dialog, reports failure in an error dialog and, on success,
 * leaves the screen through the back callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R.string
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.components.DualItemSpaceInBetweenRow
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexTopAppBarBackButton
import com.norriria.watts.core.ui.components.VelvoNexTopAppBarCloseButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.components.ConfirmRemoveValtaNexDialog

/**
 * Connects the view model to the content. State flows down as a plain value, and user actions flow
 * back as view-model callbacks, with the Wi-Fi action narrowed to a serial number.
 */
@Composable
internal fun ValtaNexCardSettingsScreen(
    viewModel: ValtaNexCardSettingsViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onWifiConfigurationClick: (SerialNumber) -> Unit
) {
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED.
    // Reading value below makes this composable recompose on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The Wi-Fi lambda reads state.value when clicked rather than when it is built, so it sees the
    // latest state. It does nothing unless that state is Ready; otherwise it passes the card's
    // serial number to the navigation callback. Remembering it keyed on the State object and the
    // callback keeps one lambda instance across recompositions.
    CardSettingsScreenContent(
        state = state.value,
        onWifi = remember(state, onWifiConfigurationClick) { { (state.value as? ValtaNexCardSettingsUiState.Ready)?.let { onWifiConfigurationClick(it.cardDetails.serialNumber) }
        } },
        onRemove = viewModel::performActionRemoveCard,
        onGetDetails = viewModel.actionGetCardDetails,
        onError = viewModel::dismissError,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick
    )
}

/**
 * Only forwards callbacks, so it can be drawn from any given state. Back and close in the top bar
 * go to separate callbacks, while RemoveCard reuses the back callback to leave after a successful
 * removal.
 */
@Composable
private fun CardSettingsScreenContent(
    state: ValtaNexCardSettingsUiState,
    onWifi: () -> Unit,
    onRemove: () -> Unit,
    onGetDetails: () -> Unit,
    onError: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                title = {},
                navigationIcon = {
                    VelvoNexTopAppBarBackButton(
                        onBackClick = onBackClick
                    )
                },
                actions = {
                    VelvoNexTopAppBarCloseButton(
                        onCloseClick = onCloseClick
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(color = VelvoNexTheme.colors.surface)
                .padding(paddingValues)
                .padding(VelvoNexTheme.spacing.xs)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CardStatus(
                state = state,
                onClick = onWifi
            )

            Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxxl))

            CardDetailsList(
                state = state,
                onClick = onGetDetails,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(VelvoNexTheme.spacing.xs)
            )

            // The weighted spacer takes all remaining height, pinning the remove button to the
            // bottom of the screen whatever the details panel's size.
            Spacer(modifier = Modifier.weight(1f))

            RemoveCard(
                state = state,
                onRemove = onRemove,
                onError = onError,
                onClose = onBackClick
            )
        }
    }
}

/**
 * Keeps the confirm-dialog visibility as local state. The removal progress comes from
 * removeCardActionState, which only a Ready state carries.
 */
@Composable
fun RemoveCard(
    state: ValtaNexCardSettingsUiState,
    onRemove: () -> Unit,
    onError: () -> Unit,
    onClose: () -> Unit
) {
    // rememberSaveable keeps the dialog open across configuration changes and recreation, since a
    // Boolean can be saved.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Non-Ready states yield null here, which disables the button and skips the result handling
    // below.
    val readyState = state as? ValtaNexCardSettingsUiState.Ready

    // The error dialog and navigation are handled only once a removal has been started on a Ready
    // state. A null action state means no removal was attempted.
    readyState?.removeCardActionState?.let { result ->

        if (result is Result.Error) {
            // The error dialog stays shown for as long as the action state is Error. Dismissing it
            // calls onError, which the screen wires to the view model's dismissError.
            VelvoNexErrorDialog(generalErrorMessageMapper(result.exception), onError)
        }

        // Once the card has been removed, hide the dialog and leave the screen
        LaunchedEffect(result) {
            // Keying the effect on result makes this run once per new result, so recomposing with
            // the same Success does not call onClose a second time. The star projection is used
            // because the payload is not read.
            if (result is Result.Success<*>) {
                showDialog.value = false
                onClose()
            }
        }
    }
    // The dialog opens before any removal has started: confirming it starts the removal.
    if (showDialog.value) {
        // Confirming does not reset showDialog, so the dialog stays open while removal runs and
        // receives true for destructive while the action state is Loading. It closes through
        // dismissal or the success effect above.
        ConfirmRemoveValtaNexDialog(
            onDismissRequest = {
                showDialog.value = false
            },
            onConfirmDelete = onRemove,
            destructive = readyState?.removeCardActionState is Result.Loading,

            )
    }

    // Tapping only opens the dialog. The button is enabled only in Ready and shows loading while
    // the action state equals Result.Loading.
    VelvoNexSlimButton(
        text = stringResource(string.valtanex_card_settings_screen_remove_card),
        onClick = {
            showDialog.value = true
        },
        enabled = readyState != null,
        isLoading = readyState?.removeCardActionState == Result.Loading,
        colors = VelvoNexButtonDefaults.alertColors(),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Shows a title and a Wi-Fi setting row whose switch mirrors whether the state is Ready rather
 * than any stored setting.
 */
@Composable
fun CardStatus(
    state: ValtaNexCardSettingsUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(string.valtanex_card_settings_screen_title),
            style = ValtaNexCardSettingsScreenTokens.titleTextStyle
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xs))
        // The new checked value is ignored. Any toggle calls onClick, which in this screen
        // navigates only when the state is Ready.
        VelvoNexSettingRow(
            label = stringResource(string.valtanex_card_settings_screen_wifi_configuration),
            checked = state is ValtaNexCardSettingsUiState.Ready,
            onCheckedChanged = { onClick() },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Shows one rounded panel of card details: a shimmer while Loading, a tappable text in Error, and
 * five label/value rows in Ready.
 */
@Composable
private fun CardDetailsList(
    state: ValtaNexCardSettingsUiState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val cornerShape = ValtaNexCardSettingsScreenTokens.shapeItem

    // Clip comes first so the placeholder and background are both cut to the item shape. The
    // minimum height gives the shimmer a visible area while the panel has no rows, and
    // animateContentSize smooths the height jump when the rows appear.
    Column(
        modifier = modifier
            .clip(cornerShape)
            .fillMaxWidth()
            .heightIn(min = ValtaNexCardSettingsScreenTokens.minHeightItem)
            .placeholder(
                visible = state is ValtaNexCardSettingsUiState.Loading,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { tween() }
            )
            .background(ValtaNexCardSettingsScreenTokens.backgroundItem)
            .padding(VelvoNexTheme.spacing.xs)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In Error only a one-letter text is shown. Tapping it calls onClick, which the screen
        // wires to the view model's card-details action.
        AnimatedVisibility(visible = state is
                    ValtaNexCardSettingsUiState.Error
        ) {
            Text(
                text = "E",
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
        // Inside this branch state is smart-cast to Ready, so cardDetails is read without an
        // explicit cast.
        if (state is ValtaNexCardSettingsUiState.Ready) {
            DualItemSpaceInBetweenRow(
                { Text(stringResource(string.valtanex_card_settings_screen_serial_number)) },
                { Text(state.cardDetails.serialNumber.value) },
                Modifier.padding(VelvoNexTheme.spacing.xs)
            )

            DualItemSpaceInBetweenRow(
                { Text(stringResource(string.valtanex_card_settings_screen_type)) },
                { Text(state.cardDetails.meterType.name) },
                Modifier.padding(VelvoNexTheme.spacing.xs)
            )

            // A null Wi-Fi name shows as an empty value rather than the text "null".
            DualItemSpaceInBetweenRow(
                { Text(stringResource(string.valtanex_card_settings_screen_name)) },
                { Text(state.cardDetails.wifiName.orEmpty()) },
                Modifier.padding(VelvoNexTheme.spacing.xs)
            )

            // The connection flag is rendered raw, as "true" or "false".
            DualItemSpaceInBetweenRow(
                { Text(stringResource(string.valtanex_card_settings_screen_status)) },
                { Text(state.cardDetails.isConnected.toString()) },
                Modifier.padding(VelvoNexTheme.spacing.xs)
            )

            DualItemSpaceInBetweenRow(
                { Text(stringResource(string.valtanex_card_settings_screen_battery)) },
                { Text(state.cardDetails.firmware) },
                Modifier.padding(VelvoNexTheme.spacing.xs)
            )
        }
    }
}

/**
 * A fixed sample location with hard-coded identifiers, counts and enum values, an address with
 * several null fields, and an empty list as its last argument.
 */
private val previewLocation = Location(
    LocationId("locationId1"),
    "fancy location name",
    1,
    1,
    HeatingType.DISTRICT_HEATING,
    HeatingType.DISTRICT_HEATING,
    HouseType.APARTMENT,
    false,
    Address(
        "addressId",
        "Vilniaus st",
        null,
        null,
        null,
        null,
        1234,
        123.123,
        123.123,
    ),
    emptyList(),
)
