/*
 * Shows a location picker dialog and a top app bar whose centred title opens that picker, with a
 * notification button and a drop-down menu on the bar's right side. The current location, all
 * locations, consumptions and the alarm flag are collected from the view model while the lifecycle
 * allows, each starting at Loading or false until its flow emits. Picking a location or a device
 * closes the picker first, then passes the choice on. The granularity helpers build menu items
 * whose clicks report the pick and then toggle the same drop-down state that the bar receives.
 */
package com.norriria.watts.velvonex.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialog
import com.norriria.watts.component.velvonex.rememberLocationPickerState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexTopAppBarDropDown
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexAppBarDropDownScope
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.Granularity

@Composable
fun VelvoNexLocationTopBar(
    state: VelvoNexDropDownTopAppBarState,
    appBarViewModel: LocationTopAppBarViewModel,
    navIconOverride: String? = null,
    onSelectDevice: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    dropDownItems: VelvoNexAppBarDropDownScope.() -> Unit
) {
    // One picker state serves both parts: the title's click opens it and both dialog callbacks
    // close it, so the dialog and the title must get the same instance.
    val locationPickerState = rememberLocationPickerState()
    // Until the flow emits, this is Loading, so the title has no location name and shows an empty
    // string unless an override is given.
    val currentLocation by appBarViewModel.currentLocation.collectAsStateWithLifecycle(Result.Loading)
    val allLocations by appBarViewModel.allLocations.collectAsStateWithLifecycle(Result.Loading)
    val aggregatedConsumptions by appBarViewModel.aggregatedConsumptions.collectAsStateWithLifecycle(Result.Loading)
    // Starting at false means the outlined bell shows until the first alarm value arrives.
    val notificationAlarm: Boolean by appBarViewModel.notificationAlarm.collectAsStateWithLifecycle(false)

    // Locations and consumptions go in as raw Results, so their loading and error states reach the
    // dialog unchanged.
    VelvoNexLocationPickerDialog(
        locations = allLocations,
        aggregatedConsumptions = aggregatedConsumptions,
        // The picker only needs the id of the current location
        selectedLocation = when (val location = currentLocation) {
            is Result.Success -> Result.Success(location.data.id)
            is Result.Error -> location
            is Result.Loading -> location
        },
        onLocationClick = { locationId ->
            locationPickerState.close()
            appBarViewModel.changeCurrentLocation(locationId)
        },
        onDeviceClick = { locationId, utilityType ->
            locationPickerState.close()
            onSelectDevice(locationId, utilityType)
        },
        onAddLocation = onCreateLocation,
        locationPickerState = locationPickerState,
        modifier = Modifier.fillMaxSize(),
    )

    // The override wins even when the location has loaded: with navIconOverride "Settings", the
    // title reads "Settings" after Success too, and it still opens the picker when clicked.
    VelvoNexTopAppBar(
        centerTitle = {
            val locationName = (currentLocation as? Result.Success<Location>)?.data?.name
            Text(
                text = navIconOverride ?: locationName.orEmpty(),
                modifier = Modifier.clickable(onClick = locationPickerState::open)
            )
        },
        rightIcon = {
            IconButton(onClick = onOpenNotificationCenter) {
                // A true alarm shows the filled bell and false shows the outlined one.
                Icon(
                    imageVector = if (notificationAlarm) Icons.Filled.Notifications else Icons.Outlined.Notifications,
                    contentDescription = null
                )
            }
            // The menu stands at the bar's right edge, showing its chosen item until it is opened
            VelvoNexTopAppBarDropDown(state = state, dropDownItems = dropDownItems)
        },
        dropDownState = state
    )
}

/**
 * Each of the four granularities maps to a string key name, not to the Int resource id that
 * granularityDropDownItems expects.
 */
val granularityLabels = mapOf(
    Granularity.DAY to "global_topNavigationBar_overlay_top_granularity_day",
    Granularity.WEEK to "global_topNavigationBar_overlay_top_granularity_week",
    Granularity.MONTH to "global_topNavigationBar_overlay_top_granularity_month",
    Granularity.YEAR to "global_topNavigationBar_overlay_top_granularity_year"
)

/**
 * Adds one menu item whose label lambda is called inside the item's composable content, so it may
 * read resources.
 */
fun VelvoNexAppBarDropDownScope.granularityDropDownItem(
    topBarState: VelvoNexDropDownTopAppBarState,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> String,
) {
    dropDownItem(isSelected) {
        Text(
            text = label(),
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // A pick is passed on, then the menu toggles: a tap on the closed menu's shown
                    // item opens it, a pick in the open menu closes it.
                    onSelect()
                    topBarState.toggle()
                }
                .semantics {
                    // An unselected item leaves the selected property unset rather than setting it
                    // to false.
                    if (isSelected) {
                        selected = true
                    }
                }
        )
    }
}

/**
 * Builds one item per key of granularities, in the map's iteration order, with each Int value used
 * as the item's string resource.
 */
fun VelvoNexAppBarDropDownScope.granularityDropDownItems(
    topBarState: VelvoNexDropDownTopAppBarState,
    granularities: Map<Granularity, Int>,
    isSelected: (Granularity) -> Boolean,
    onSelect: (Granularity) -> Unit
) {
    val get =
        granularities.keys.toList()
    dropDownItems(
        get,
        isSelected
    ) { granularity: Granularity ->
        val labelRes = granularities[granularity] ?: return@dropDownItems
        // Read once per composition, so the semantics block below uses this captured value.
        val selectedItem = isSelected(granularity)
        Text(
            text = stringResource(labelRes),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The pick is reported before the toggle, the same order as in
                    // granularityDropDownItem.
                    onSelect(granularity)
                    topBarState.toggle()
                }
                .semantics {
                    if (selectedItem) {
                        selected = true
                    }
                }
        )
    }
}

/**
 * An open menu closes and a closed one opens, so a tap on the closed menu's shown item opens it,
 * and the next pick closes it again.
 */
private fun VelvoNexDropDownTopAppBarState.toggle() = if (isOpen()) close() else open()
