/*
 * Shows the pairing step's location choices in a rounded, scrolling column. LocationList accepts a
 * list that may be null and treats null as empty. It passes the entries to a private LazyListScope
 * extension, which emits one LocationItem per entry. Each row is marked by its entry's isSelected
 * flag, and tapping a row sends that entry to onLocationSelect.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel

@JvmField
val sampleLocations = listOf(
    HomegridPairingPickLocationViewModel.LocationListItem("Summer House", "Sample Road 1, 1000 Sampletown", "", false),
    HomegridPairingPickLocationViewModel.LocationListItem("Headquarter", "Sample Road 2, 2000 Sampletown", "", false),
    HomegridPairingPickLocationViewModel.LocationListItem("Branch Office", "Sample Road 3, 3000 Sampletown", "", true)
)

@Composable
fun LocationList(
    onLocationSelect: InputState<HomegridPairingPickLocationViewModel.LocationListItem>,
    list: List<HomegridPairingPickLocationViewModel.LocationListItem>?,
    modifier: Modifier = Modifier
) {
    // Clipping comes before background, so the surface colour follows the 6dp rounded corners.
    // animateContentSize animates the column's size as entries come and go.
    LazyColumn(
        modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 6.dp)
    ) {
        // A null list gives an empty column rather than failing.
        locationsList(list.orEmpty(), onLocationSelect)
    }
}

private fun LazyListScope.locationsList(
    list: List<HomegridPairingPickLocationViewModel.LocationListItem>,
    onLocationSelect: InputState<HomegridPairingPickLocationViewModel.LocationListItem>
) {
    // No key is given, so rows are tracked by their position in the list.
    items(items = list) {
        // The click hands the whole entry, not its index, to onLocationSelect.
        LocationItem(
            onClick = { onLocationSelect(it) },
            selected = it.isSelected,
            locationName = it.name,
            locationAddress = it.address,
            modifier = Modifier.animateItem()
        )
    }
}
