/*
 * Renders the onboarding step where the user picks a meter type for a location. The stateful
 * overload collects the selected location and meter type from OnboardingViewModel. It passes them
 * to the stateless overload together with selectMeterType and confirmMeterType. The stateless
 * layout shows the location's name and address, a single-choice list of that location's meter
 * types, and a continue button. No selection is held here: a tap only calls onSelect, and the
 * screen redraws when the view model's flow emits the new type.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.metertype

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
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
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

@Composable
fun SelectMeterTypeScreen(viewModel: OnboardingViewModel) {
    // collectAsState recomposes this screen on every emission; a null location means only the
    // continue button is drawn.
    val location by viewModel.selectedLocation.collectAsState()
    val meterType by viewModel.selectedMeterType.collectAsState()
    // The padding values the scaffold lambda supplies are passed on as the modifier, so the
    // content is laid out inside them.
    WattsScaffold { paddings ->
        SelectMeterTypeScreen(
            modifier = Modifier.padding(paddings),
            location = location,
            type = meterType,
            onSelect = viewModel::selectMeterType,
            onContinue = viewModel::confirmMeterType,
        )
    }
}

/**
 * Stateless overload that takes its data and callbacks as parameters; the empty-lambda defaults
 * let it be called with data alone.
 */
@Composable
fun SelectMeterTypeScreen(
    modifier: Modifier = Modifier,
    location: MeterLocation?,
    type: MeterType?,
    onSelect: (MeterType) -> Unit = {},
    onContinue: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .padding(WattsTheme.paddings.content),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When location is null the header and list are skipped, but the button still shows and
        // follows type.
        location?.let { loc ->
            LocationInfo(loc.location)
            Spacer(Modifier.height(32.dp))
            // weight(1f) gives this row the height the column has left, so the lazy list scrolls
            // within it and the button below stays in view.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MeterTypeList(
                    items = loc.meterTypes,
                    onSelect = onSelect,
                    selectedType = type
                )
            }
            Spacer(Modifier.height(32.dp))
        }
        // Enabled only when a type is set: with type null it is disabled, and after tapping an
        // item it enables once the view model emits that type. onContinue takes no argument, so
        // confirming relies on the view model's stored selection.
        WattsTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.action_continue),
            onClick = onContinue,
            enabled = type != null
        )
    }
}

@Composable
private fun MeterTypeItem(
    type: MeterType,
    onSelect: (MeterType) -> Unit,
    selected: Boolean = false,
) {
    // The whole card is the click target and reports its selected state for accessibility; the
    // RadioButton gets onClick = null so it only mirrors that state.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = { onSelect(type) }),
        shape = MaterialTheme.shapes.small,
    ) {
        // Destructuring follows the data class's property order: icon, then title, then
        // description.
        val (icon, title, description) = type.toMeterTypeItemData()
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = null)
            Image(painter = painterResource(id = icon), contentDescription = null)
            Column {
                Text(
                    text = stringResource(id = title),
                    fontWeight = FontWeight.SemiBold,
                )
                Text(text = stringResource(id = description))
            }
        }
    }
}

@Composable
private fun MeterTypeList(
    items: List<MeterType>,
    onSelect: (MeterType) -> Unit,
    selectedType: MeterType?,
) {
    // selectableGroup marks the items as one single-choice group for accessibility services.
    LazyColumn(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) { meterType ->
            MeterTypeItem(
                type = meterType,
                onSelect = onSelect,
                selected = selectedType == meterType
            )
        }
    }
}

@Composable
private fun LocationInfo(location: Location) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A plain label, then the location name and its full address in semibold.
        Text(text = stringResource(id = R.string.location))
        Spacer(Modifier.height(4.dp))
        Text(
            text = location.name,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = location.fullAddressString,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Holds Android resource ids: a drawable for painterResource and two strings for stringResource.
 */
private data class MeterTypeItemData(val icon: Int, val title: Int, val description: Int)

// Icon, title and description resources shown for each meter type.
private fun MeterType.toMeterTypeItemData(): MeterTypeItemData = when (this) {
    MeterType.SELVOMEX -> MeterTypeItemData(2131231602, 2132018692, 2132018691)
    MeterType.NES -> MeterTypeItemData(2131231601, 2132018690, 2132018689)
}

// Sample data for previews.
private fun fakeMeterLocation(): MeterLocation = MeterLocation(
    Location(
        LocationId("1-1"),
        "Demo preview location name, very long name it is",
        null,
        350,
        null,
        null,
        HouseType.HOUSE,
        true,
        Address("1-1", "Street", "9", "11", "4", "Vilnius", 369, 35.2, 32.5),
        emptyList(),
        null,
    ),
    listOf(MeterType.SELVOMEX, MeterType.NES),
)
