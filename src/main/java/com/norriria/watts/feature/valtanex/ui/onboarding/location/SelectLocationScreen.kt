/*
 * Renders the onboarding step where the user picks one supported meter location from a list and
 * confirms it. The view-model-bound screen collects the location list and the current selection as
 * state and passes them, with the view model's select and confirm callbacks, to a stateless
 * screen. The stateless screen stacks a header, the list and two full-width buttons. The list
 * draws one selectable card per location. A click on a card reports that location upward, and the
 * card whose location equals the selection is drawn highlighted. Two private builders create
 * sample locations.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.location

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import com.norriria.watts.feature.valtanex.ui.onboarding.OrderValtaNexButton

@Composable
internal fun SelectLocationScreen(
    viewModel: OnboardingViewModel
) {
    // Both values are collected as Compose state, so each new list or selection from the view
    // model recomposes this screen with the latest value.
    val locations by viewModel.locations.collectAsState()
    val selectedLocation by viewModel.selectedLocation.collectAsState()

    // Because every argument is named, this call resolves to the stateless overload below rather
    // than recursing into this function.
    WattsScaffold { innerPadding ->
        SelectLocationScreen(
            modifier = Modifier.padding(innerPadding),
            locationsLoading = locations,
            location = selectedLocation,
            onSelectLocation = viewModel::selectLocation,
            onConfirmSelection = viewModel::confirmLocation,
        )
    }
}

/**
 * Draws a location as a selectable card, or as a shimmering placeholder when the location is null.
 */
@Composable
private fun MeterLocationCard(
    location: MeterLocation? = null,
    onSelectLocation: (MeterLocation) -> Unit = {},
    selected: Boolean = false,
) {
    // The whole card is the selectable target, so a tap anywhere on it counts as a selection.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .placeholder(visible = location == null, highlight = PlaceholderHighlight.shimmer())
            .selectable(
                selected = selected,
                // A placeholder card has no location to select
                onClick = { location?.let(onSelectLocation) }
            ),
        shape = MaterialTheme.shapes.small
    ) {
        // A selected card gets a 3 dp border in the primary colour; any other card gets a 1 dp
        // border in the surface text colour at 20% opacity.
        Row(
            modifier = Modifier
                .border(
                    border = if (selected) {
                        BorderStroke(3.dp, MaterialTheme.colors.primary)
                    } else {
                        BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.2f))
                    },
                    shape = MaterialTheme.shapes.small
                )
                .padding(WattsTheme.paddings.content),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column takes all width left over after the trailing icon or spacer, so
            // a long name wraps instead of pushing the check mark off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    modifier = Modifier.placeholder(visible = location == null),
                    text = location?.location?.name ?: "Loading...",
                    fontWeight = FontWeight.Bold,
                )
                if (location != null) {
                    // Shows the city and postal code joined by a space, for example "New York 369"
                    // for the demo address.
                    Text(
                        modifier = Modifier.placeholder(visible = location == null),
                        text = location.location.address
                            .let { listOf(it.city.orEmpty(), it.postalCode).joinToString(" ") },
                    )
                } else {
                    // The empty text is forced to 100 by 12 dp so the placeholder shows a grey bar
                    // where the address line will appear.
                    Text(
                        modifier = Modifier.padding(top = 2.dp).requiredSize(100.dp, 12.dp).placeholder(visible = true),
                        text = ""
                    )
                }
            }

            // The 8 dp gap plus the check icon holds the text back from the right edge, and the 16
            // dp spacer does the same when no icon is shown.
            if (selected) {
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = Icons.Rounded.Check,
                    tint = MaterialTheme.colors.primary,
                    contentDescription = null
                )
            } else {
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}

/**
 * Lists every location from the loading state as a card. An empty list renders nothing, and each
 * card receives a non-null location.
 */
@Composable
fun LocationsList(
    locationsLoading: ObserveSupportedLocationsUseCase.Loading,
    onSelectLocation: (MeterLocation) -> Unit,
    selectedLocation: MeterLocation?,
) {

    // The selectable group makes the cards behave as one single-choice set for accessibility
    // services.
    LazyColumn(
        modifier = Modifier
            .selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Cards are keyed by location id, so ids must be unique, because a lazy list rejects
        // duplicate keys. The check uses equality, so a selection that is an equal copy of a
        // listed location still highlights that card.
        items(
            items = locationsLoading.locations,
            key = { it.location.id.toString() },
        ) { location ->
            MeterLocationCard(
                location = location,
                onSelectLocation = onSelectLocation,
                selected = selectedLocation == location
            )
        }
    }
}


/**
 * Stateless layout of the step. The caller owns the list and the selection and handles both
 * callbacks.
 */
@Composable
fun SelectLocationScreen(
    modifier: Modifier = Modifier,
    locationsLoading: ObserveSupportedLocationsUseCase.Loading,
    location: MeterLocation? = null,
    onSelectLocation: (MeterLocation) -> Unit,
    onConfirmSelection: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(WattsTheme.paddings.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.viewValtaNexSelectCounterHeader)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The weight gives the list all the height left after the header and buttons. This bounds
        // the lazy column and keeps both buttons at the bottom of the screen.
        Row(
            modifier = Modifier
                .weight(1f),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            LocationsList(
                locationsLoading = locationsLoading,
                onSelectLocation = onSelectLocation,
                selectedLocation = location,
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Confirming is only possible once a location is selected. The click goes to
        // confirmLocation with no argument, so the view model reads the selection it already
        // holds.
        WattsTextButton(
            text = stringResource(id = R.string.select_location_button),
            enabled = location != null,
            modifier = Modifier.fillMaxWidth(),
            onClick = onConfirmSelection,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This button needs no selection and is always enabled, unlike the confirm button above.
        OrderValtaNexButton(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Builds a fixed sample location with id "1-1", a single NES meter type, no devices and every
 * optional household field null.
 */
private fun demoMeterLocation() = MeterLocation(
    location = Location(
        id = LocationId(id = "1-1"),
        name = "Demo preview location",
        areaInMeters = null,
        personCount = null,
        primaryHeating = null,
        obbeLia = null,
        houseType = HouseType.HOUSE,
        isDefault = true,
        address = Address(
            id = "1-1",
            streetName = "Street",
            houseNumber = "9",
            floor = "11",
            door = "4",
            city = "New York",
            postalCode = 369,
            latitude = 35.2,
            longitude = 32.5
        ),
        devices = listOf()
    ),
    meterTypes = listOf(MeterType.NES)
)

// Demo location with a very long name
private fun fakeMeterLocation2(): MeterLocation {
    // Copies the sample and changes only the name. The long title tests wrapping inside the card's
    // weighted text column.
    val meterLocation = demoMeterLocation()
    return meterLocation.copy(
        location = meterLocation.location.copy(
            name = "Its very very very very long title, My name is what, My name is who (Slim shady)"
        )
    )
}
