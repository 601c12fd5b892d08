/*
 * Drives the address step of adding a location: the screen collects the name, address query,
 * picked address, suggestions, name availability and whether any location exists from
 * AddLocationViewModel as lifecycle-aware state. It then passes them to a stateless content
 * composable, with the view model's handlers as callbacks. The screen also intercepts closing:
 * until a location exists, a dialog is shown instead of calling onCloseClick. The content builds a
 * top bar, whose Next action is enabled only once an address is picked, and a body with two
 * fields, a close button and a suggestion list that follows the Result state. The preview feeds
 * fixed sample data to the same content.
 */
package com.norriria.watts.velvonex.feature.addlocation.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexTopAppBarBackButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.addlocation.components.CannotCloseLocationCreationDialog

@Composable
fun AddLocationAddressScreen(
    viewModel: AddLocationViewModel,
    onCloseClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCreateLocationClick: () -> Unit = {},
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every emission
    // recomposes the screen.
    val locationName by viewModel.locationName.collectAsStateWithLifecycle()
    val addressQuery by viewModel.addressQuery.collectAsStateWithLifecycle()
    val address by viewModel.address.collectAsStateWithLifecycle()
    // Before the first emission, suggestions read as a success with no entries, so an empty list
    // is drawn rather than a spinner.
    val addressSuggestions by viewModel.addressSuggestions.collectAsStateWithLifecycle(Result.Success(emptyMap()))
    val isLocationNameAvailable by viewModel.isLocationNameAvailable.collectAsStateWithLifecycle()
    val isAnyLocationCreated by viewModel.isAnyLocationCreated.collectAsStateWithLifecycle()

    // The dialog flag lives in composition through remember, so it resets to false if the screen
    // leaves composition.
    var showCannotCloseDialog by remember { mutableStateOf(false) }

    // When the flag is true, the dialog is composed alongside the content, and dismissing it
    // clears the flag.
    if (showCannotCloseDialog) {
        CannotCloseLocationCreationDialog(
            onDismissRequest = { showCannotCloseDialog = false }
        )
    }

    // The close lambda is remembered with isAnyLocationCreated and onCloseClick as keys, so it is
    // rebuilt when either changes. Without the keys it would keep the first captured flag and
    // could keep blocking close after a location is created.
    AddLocationAddressContent(
        locationName = locationName,
        addressQuery = addressQuery,
        address = address,
        addressSuggestions = addressSuggestions,
        isLocationNameAvailable = isLocationNameAvailable,
        onNameChange = viewModel::onNameChange,
        onQueryChange = viewModel::onQueryChange,
        onAddressSelected = viewModel::onAddressSelected,
        // Leaving is only allowed once a location exists; otherwise the dialog explains why not.
        onCloseClick = remember(isAnyLocationCreated, onCloseClick) {
            {
                if (isAnyLocationCreated) {
                    onCloseClick()
                } else {
                    // Setting the flag recomposes the screen, and the check above then shows the
                    // dialog.
                    showCannotCloseDialog = true
                }
            }
        },
        onBackClick = onBackClick,
        // Going on to the details step creates the location, so it is open before any location exists
        onCreateLocationClick = onCreateLocationClick,
    )
}

/**
 * Uses the stateless content, so no view model is needed; the picked address and the only
 * suggestion are both built by previewGeoLocation().
 */
@Preview
@Composable
fun AddLocationAddressScreenPreview() {
    AddLocationAddressContent(
        locationName = "Some sort of a name",
        addressQuery = "Address search",
        address = previewGeoLocation(),
        addressSuggestions = Result.Success(mapOf(
            previewGeoLocation() to "Location name"
        )),
        isLocationNameAvailable = true,
        onNameChange = {},
        onQueryChange = {},
        onAddressSelected = {},
        onCloseClick = {},
        onBackClick = {},
        onCreateLocationClick = {},
    )
}

/**
 * Holds no state of its own: everything comes in as parameters and every user action goes out
 * through a callback. This lets the preview and the screen share it.
 */
@Composable
fun AddLocationAddressContent(
    locationName: String,
    addressQuery: String,
    address: GeoLocationDomainModel?,
    addressSuggestions: Result<Map<GeoLocationDomainModel, String>>,
    isLocationNameAvailable: Boolean,
    onNameChange: (String) -> Unit,
    onQueryChange: (String) -> Unit,
    onAddressSelected: (GeoLocationDomainModel) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onCreateLocationClick: () -> Unit,
) {
    // The top bar gets back and create, while the body gets the close handler under the name
    // onMapClick.
    VelvoNexScaffold(
        topBarContent = {
            ScreenTopBarContent(
                onBackClick = onBackClick,
                onCreateLocationClick = onCreateLocationClick,
                isAddressPicked = address != null,
            )
        }
    ) { sectionPadding ->
        Content(
            sectionPadding,
            name = locationName,
            onNameChange = onNameChange,
            isLocationNameAvailable = isLocationNameAvailable,
            addressQuery = addressQuery,
            onQueryChange = onQueryChange,
            suggestions = addressSuggestions,
            address = address,
            onAddressSelected = onAddressSelected,
            onMapClick = onCloseClick
        )
    }
}

/**
 * Builds a fixed sample model from ten positional strings, whose meanings follow the constructor
 * order of GeoLocationDomainModel.
 */
fun previewGeoLocation(): GeoLocationDomainModel =
    GeoLocationDomainModel(
        "location-id",
        "Location name",
        "Address",
        "62",
        "13",
        "15",
        "Kaunas",
        "s7896",
        "13.12",
        "12.13",
    )

@Composable
private fun ScreenTopBarContent(
    onBackClick: () -> Unit,
    onCreateLocationClick: () -> Unit,
    isAddressPicked: Boolean,
) {
    // The details step creates the location at the picked address, so Next waits for one
    VelvoNexTopAppBar(
        title = { Text(text = stringResource(R.string.add_location_address_title)) },
        navigationIcon = { VelvoNexTopAppBarBackButton(onBackClick = onBackClick) },
        actions = {
            TextButton(onClick = onCreateLocationClick, enabled = isAddressPicked) {
                // Only the label is set here; while no address is picked the button is disabled,
                // so onCreateLocationClick cannot fire.
                Text(text = stringResource(R.string.add_location_address_next))
            }
        },
    )
}

/**
 * Name and address search fields, a control to close the flow, then the suggestions for the search; tapping one selects it.
 */
@Composable
private fun Content(
    paddingValues: PaddingValues,
    name: String,
    onNameChange: (String) -> Unit,
    isLocationNameAvailable: Boolean,
    addressQuery: String,
    onQueryChange: (String) -> Unit,
    suggestions: Result<Map<GeoLocationDomainModel, String>>,
    address: GeoLocationDomainModel?,
    onAddressSelected: (GeoLocationDomainModel) -> Unit,
    onMapClick: () -> Unit,
) {
    // The scaffold padding is applied before the size fill and the horizontal margin, so content
    // clears the top bar and then gets side spacing; children are spaced by spacing.xs.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .padding(horizontal = VelvoNexTheme.spacing.m),
        verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
    ) {
        // An unavailable name swaps the label to the taken message and sets the error state, but
        // the field stays editable so the user can change it.
        VelvoNexTextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(
                        if (isLocationNameAvailable) R.string.add_location_address_name_label
                        else R.string.add_location_address_name_taken
                    )
                )
            },
            isError = !isLocationNameAvailable,
            singleLine = true,
        )
        // Every keystroke goes to onQueryChange; new suggestions arrive only through the
        // suggestions parameter on a later recomposition.
        VelvoNexTextField(
            value = addressQuery,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(R.string.add_location_address_search_label)) },
            singleLine = true,
        )
        // Although labelled with the platform cancel string, this calls onMapClick, which is the
        // screen's guarded close handler, so it may show the dialog instead of closing.
        TextButton(onClick = onMapClick, modifier = Modifier.align(Alignment.End)) {
            Text(text = stringResource(android.R.string.cancel))
        }
        // Loading centres a spinner, Error shows the exception mapped by
        // generalErrorMessageMapper, and Success shows the list.
        when (suggestions) {
            is Result.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            is Result.Error -> Text(text = generalErrorMessageMapper(suggestions.exception))
            is Result.Success -> LazyColumn {
                // The map entries are copied to a list for items(), keeping the map's iteration
                // order. Keys are unique, so each location appears once. A row is highlighted when
                // its location equals the picked address, and tapping it reports that location.
                // For example, in the preview the single row is highlighted because both models
                // come from previewGeoLocation().
                items(suggestions.value.entries.toList()) { (location, label) ->
                    Text(
                        text = label,
                        color = if (location == address) VelvoNexTheme.colors.textHeading else VelvoNexTheme.colors.textSecondary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onAddressSelected(location) }
                            .padding(vertical = VelvoNexTheme.spacing.xs),
                    )
                }
            }
        }
    }
}
