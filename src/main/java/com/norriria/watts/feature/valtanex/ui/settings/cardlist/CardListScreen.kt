/*
 * Shows a list of locations as tappable cards, and tapping one passes that location to the view
 * model. The view-model overload of SelectLocationScreen collects the locations and the error
 * state, and turns any error into an alert overlay for WattsScaffold. It then hands the list and a
 * selection callback to the stateless overload, which lays out one LocationItem per entry in a
 * LazyColumn. Each card reports its own Location through onSelected when tapped.
 */
package com.norriria.watts.feature.valtanex.ui.settings.cardlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.ui.settings.FatalErrorException
import com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlert
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

@Composable
fun LocationItem(
    location: Location,
    onSelected: (Location) -> Unit = {},
) {
    // The whole card is the click target, so a tap anywhere reports this location; with the
    // default no-op callback a tap does nothing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected(location) },
        shape = MaterialTheme.shapes.small,
    ) {
        // The vertical padding is listItemContent minus inlineSmall, so cards are shorter than
        // they are wide-padded.
        Row(
            modifier = Modifier
                .padding(
                    vertical = WattsTheme.paddings.listItemContent - WattsTheme.paddings.inlineSmall,
                    horizontal = WattsTheme.paddings.listItemContent
                )
        ) {
            // The fixed 160dp width keeps the text block the same size on every card, so long
            // names must fit or wrap within it.
            Column(modifier = Modifier
                .width(160.dp)
                .padding(end = WattsTheme.paddings.inlineSmall)
            ) {
                Text(text = location.name, color = Color.Black, fontSize = 16.sp)
                // A null weghtLocation renders as empty text rather than "null", and
                // clearAndSetSemantics hides this line from accessibility services so screen
                // readers announce only the name.
                Text(text = location.weghtLocation?.toString() ?: "", color = Color.Black.copy(alpha = 0.72f), fontSize = 14.sp,
                    modifier = Modifier.clearAndSetSemantics{}
                )
            }
            // The weighted spacer takes all leftover row width, pushing the grid operator text to
            // the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = location.gridOperator?.toString() ?: "", color = Color.Black, fontSize = 16.sp,
                modifier = Modifier.clearAndSetSemantics{}
            )
        }
    }
}

@Composable
@ExperimentalComposeUiApi
fun SelectLocationScreen(
    viewModel: SettingsViewModel
) {
    val locationsState =
        viewModel.locations.collectAsState()

    val error = viewModel.error.collectAsState().value

    // A null error yields no overlay; any other error becomes a composable showing
    // SettingsErrorAlert, whose dismissal calls viewModel.dismissError.
    val errorAlert: (@Composable () -> Unit)? = when (error) {
        null -> null
        is FatalErrorException -> {
            {
                SettingsErrorAlert(
                    exception = error,
                    dismissError = viewModel::dismissError
                )
            }
        }
        else -> {
            {
                SettingsErrorAlert(
                    exception = error,
                    dismissError = viewModel::dismissError
                )
            }
        }
    }

    // The scaffold's padding values are passed to the list so it stays inside the area the
    // scaffold leaves free.
    WattsScaffold(
        overlay = errorAlert,
        content = { paddingValues ->
            SelectLocationScreen(
                modifier = Modifier.padding(paddingValues),
                locations = locationsState.value,
                onSelected = { viewModel.selectLocation(it) }
            )
        }
    )
}

@Composable
fun SelectLocationScreen(
    modifier: Modifier = Modifier,
    locations: List<Location>,
    onSelected: (Location) -> Unit = {},
) {
    Column(
        modifier = modifier
            .padding(WattsTheme.paddings.content)
    ) {
        // selectableGroup marks the cards as one group for accessibility, with 6dp between cards.
        LazyColumn(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Each location becomes one card, and an empty list renders nothing.
            items(locations) { pickupPoint ->
                LocationItem(location = pickupPoint, onSelected = onSelected)
            }
        }
    }
}
