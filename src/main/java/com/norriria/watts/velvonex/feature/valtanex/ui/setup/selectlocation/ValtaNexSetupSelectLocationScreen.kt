/*
 * Shows a setup step where the user picks one meter location from a list and then confirms it. The
 * entry composable collects the screen view model's UI state and hands it to a stateless scaffold.
 * The scaffold shows either the selectable list or a refresh-and-help panel when no locations came
 * back. Taps on rows go back through selectLocation, the refresh button calls refreshLocations,
 * and confirm passes the current selection to the shared setup view model, which only happens once
 * a selection exists.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation

import com.norriria.watts.feature.user.domain.model.getFullAddressString
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.components.ValtaNexSetupTopBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.components.LocationItem

/**
 * These are shared by the confirm, refresh and help buttons, and HorizontalPadding also insets the
 * content of the empty-state panel, so changing them moves all of these together.
 */
private val HorizontalPadding = 26.dp
private val VerticalPadding = 23.dp

// Sample location for previews
private val previewLocation = Location(
    LocationId("loc"),
    "Test Location",
    2,
    23,
    null,
    null,
    HouseType.HOUSE,
    false,
    Address("address_id", "street name", "2", null, null, null, 123, 0.0, 0.0),
    emptyList(),
)

/**
 * Wires the two view models to the scaffold: selection and refresh go to the screen's own view
 * model, while the confirmed location goes to the shared setup view model so later steps can use
 * it.
 */
@Composable
internal fun ValtaNexSetupSelectLocationScreen(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    sharedViewModel: ValtaNexSetupViewModel,
    viewModel: ValtaNexSetupSelectLocationViewModel,
) {
    // The State object is kept rather than unwrapped so that the confirm lambda reads state.value
    // when it is clicked and sees the latest selection. Collection stops while the lifecycle is
    // below STARTED.
    val state = viewModel.selectLocationUiState.collectAsStateWithLifecycle()
    SelectLocationScaffold(
        state = state.value,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onRefresh = viewModel::refreshLocations,
        onConfirm = {
            with(sharedViewModel) {
                // A null selection does nothing here; the confirm button is also disabled in that
                // case, so this guard only matters if the lambda is called another way.
                state.value.selectedLocation?.let { onConfirmLocation(it) }
            }
        },
        onSelect = viewModel::selectLocation
    )
}

/**
 * Holds no state of its own; it renders whatever SelectLocationUiState it gets and forwards every
 * user action through the given callbacks, including back and close from the top bar.
 */
@Composable
private fun SelectLocationScaffold(
    state: SelectLocationUiState,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onConfirm: () -> Unit,
    onSelect: (MeterLocation) -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold(
        topBar = {
            ValtaNexSetupTopBar(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                title = stringResource(2131953295),
            )
        },
        content = { paddingValues ->
            Column(
                modifier = modifier
                    .padding(paddingValues)
            ) {
                when {
                    // An empty list, once loading has ended (also on a failed load), replaces the
                    // list with the refresh and help content, so the confirm button is not shown.
                    state.locations.isEmpty() && !state.isLoading -> NoLocationsFoundContent(
                        onButtonClick = onRefresh,
                    )
                    else -> LocationSelectionContent(
                        onLocationClick = onSelect,
                        state = state,
                        onConfirm = onConfirm,
                    )
                }
            }
        }
    )
}

/**
 * Lays out the scrollable list above a full-width confirm button, with 20 dp between them.
 */
@Composable
private fun LocationSelectionContent(
    onLocationClick: (MeterLocation) -> Unit,
    state: SelectLocationUiState,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // weight(1f) lets the list take all height left over after the button. The clip comes
        // after the background, so rows that scroll past the edge are cut to the same rounded
        // shape.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = VelvoNexTheme.colors.surfaceSecondary,
                    shape = VelvoNexTheme.shapes.radiusS,
                )
                .clip(VelvoNexTheme.shapes.radiusS),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each MeterLocation becomes one row, and tapping it passes that same object to
            // onLocationClick. The row counts as selected when it is == to state.selectedLocation,
            // so the equality of MeterLocation decides which row is highlighted.
            items(state.locations) { location ->
                LocationItem(
                    { onLocationClick(location) },
                    state.selectedLocation == location,
                    location.location.name,
                    location.location.address.getFullAddressString(),
                    false,
                    Modifier
                        .fillMaxWidth()
                        .animateItem(),
                )
            }
            // Placeholder rows while the locations are loading
            if (state.isLoading) {
                // Two rows are added after any real rows, with a no-op click and blank text, so
                // loading and loaded rows can appear in the list together.
                items(2) { LocationItem({}, false, " ", " ", true, Modifier.fillMaxWidth().animateItem(), false) }
            }
        }
        // Confirm is only possible once a location has been picked
        VelvoNexButton(
            stringResource(2131953291),
            onConfirm,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = HorizontalPadding, vertical = VerticalPadding),
            state.selectedLocation != null,
        )
    }
}

/**
 * Shown in place of the list. A panel holds an icon, a message and a refresh button, and a second
 * button below the panel opens a link.
 */
@Composable
private fun NoLocationsFoundContent(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current
    // The link is read from string resources during composition, and the help button later hands
    // it to the platform's URI handler.
    val url = stringResource(2131953822)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = VelvoNexTheme.colors.surfaceSecondary,
                    shape = VelvoNexTheme.shapes.radiusS,
                )
                .clip(VelvoNexTheme.shapes.radiusS)
                .padding(horizontal = HorizontalPadding),
        ) {
            // This inner column takes the panel's spare height, which pushes the refresh button to
            // the bottom of the panel. SpaceEvenly spreads the icon and the message across that
            // height.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(2131231078),
                    contentDescription = null,
                    modifier = Modifier.size(110.dp),
                    tint = VelvoNexTheme.colors.iconPrimary,
                )
                Text(
                    text = stringResource(2131953294),
                    modifier = Modifier.fillMaxWidth(),
                    color = VelvoNexTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = VelvoNexTheme.typography.body,
                )
            }
            // Calls onButtonClick, which is the screen view model's refreshLocations.
            VelvoNexButton(
                stringResource(2131953293),
                onButtonClick,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = VerticalPadding),
            )
        }
        // This button sits outside the grey panel and uses inverted colors. Clicking it opens the
        // resource URL instead of calling back into a view model.
        VelvoNexButton(
            stringResource(2131953292),
            { uriHandler.openUri(url) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = HorizontalPadding, vertical = VerticalPadding),
            colors = VelvoNexButtonDefaults.invertedColors(),
        )
    }
}
