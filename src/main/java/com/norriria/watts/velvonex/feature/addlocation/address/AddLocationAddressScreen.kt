package com.norriria.watts.velvonex.feature.addlocation.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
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
    val locationName by viewModel.locationName.collectAsStateWithLifecycle()
    val addressQuery by viewModel.addressQuery.collectAsStateWithLifecycle()
    val address by viewModel.address.collectAsStateWithLifecycle()
    // Suggestions show as an empty success until the first emission, not as loading or an error.
    val addressSuggestions by viewModel.addressSuggestions.collectAsStateWithLifecycle(Result.Success(emptyMap()))
    val isLocationNameAvailable by viewModel.isLocationNameAvailable.collectAsStateWithLifecycle()
    val isAnyLocationCreated by viewModel.isAnyLocationCreated.collectAsStateWithLifecycle()

    // The flag uses remember rather than rememberSaveable, so an open dialog is lost if the
    // activity is recreated.
    var showCannotCloseDialog by remember { mutableStateOf(false) }

    // Go back only hides the dialog. The user stays on this screen, and no view model state
    // changes.
    if (showCannotCloseDialog) {
        CannotCloseLocationCreationDialog(
            onDismissRequest = { showCannotCloseDialog = false }
        )
    }

    AddLocationAddressContent(
        locationName = locationName,
        addressQuery = addressQuery,
        address = address,
        addressSuggestions = addressSuggestions,
        isLocationNameAvailable = isLocationNameAvailable,
        onNameChange = viewModel::onNameChange,
        onQueryChange = viewModel::onQueryChange,
        onAddressSelected = viewModel::onAddressSelected,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        // Leaving is only allowed once a location exists; otherwise the dialog explains why not.
        onCreateLocationClick = remember(isAnyLocationCreated, onCreateLocationClick) {
            {
                // The lambda is remembered with isAnyLocationCreated as a key. Without that key,
                // it would keep the value captured at first composition and show the dialog even
                // after a location exists.
                if (isAnyLocationCreated) {
                    onCreateLocationClick()
                } else {
                    showCannotCloseDialog = true
                }
            }
        },
    )
}

/**
 * The preview renders the stateless content directly, so it needs no AddLocationViewModel.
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
    // The top bar only gets back and create. onCloseClick reaches Content as onMapClick.
    VelvoNexScaffold(
        topBarContent = {
            ScreenTopBarContent(
                onBackClick = onBackClick,
                onCreateLocationClick = onCreateLocationClick,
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
 * The arguments are positional, so their order must match the GeoLocationDomainModel constructor.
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
