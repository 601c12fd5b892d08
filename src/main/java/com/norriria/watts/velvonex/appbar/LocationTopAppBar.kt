/*
 * Exposes two public LocationTopAppBar overloads that both forward to one private composable, so
 * the dialog and the bar are built in a single place. The first turns a device pick into a
 * location-only callback by dropping the utility type. The second keeps both values and supplies
 * its own drop-down state, a plain Modifier and no extra actions. The private version reads four
 * flows from LocationTopAppBarViewModel and shares one picker state between the title, which opens
 * the dialog, and the dialog's click handlers, which close it before acting.
 */
package com.norriria.watts.velvonex.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialog
import com.norriria.watts.component.velvonex.rememberLocationPickerState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar
import com.norriria.watts.core.ui.appbar.rememberVelvoNexDropDownTopAppBarState

/**
 * Top app bar titled with the current location; tapping the title opens the location picker.
 * Picking a location makes it current; picking a device goes to onLocationSelected.
 */
@Composable
fun LocationTopAppBar(
    state: VelvoNexDropDownTopAppBarState,
    onLocationSelected: (LocationId) -> Unit,
    onCreateLocationClicked: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    viewModel: LocationTopAppBarViewModel,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) = LocationTopAppBar(
    state = state,
    onDeviceSelected = { locationId, _ -> onLocationSelected(locationId) },
    onCreateLocation = onCreateLocationClicked,
    onOpenNotificationCenter = onOpenNotificationCenter,
    viewModel = viewModel,
    modifier = modifier,
    actions = actions,
)

/**
 * Its drop-down state is remembered here, so it survives recomposition, but the caller has no
 * handle on it.
 */
@Composable
fun LocationTopAppBar(
    viewModel: LocationTopAppBarViewModel,
    onCreateLocation: () -> Unit,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
    onOpenNotificationCenter: () -> Unit,
) = LocationTopAppBar(
    state = rememberVelvoNexDropDownTopAppBarState(),
    onDeviceSelected = onNavigateToDevice,
    onCreateLocation = onCreateLocation,
    onOpenNotificationCenter = onOpenNotificationCenter,
    viewModel = viewModel,
    modifier = Modifier,
    actions = {},
)

/**
 * Draws the picker dialog and then the bar; every public overload ends here with all seven
 * parameters filled.
 */
@Composable
private fun LocationTopAppBar(
    state: VelvoNexDropDownTopAppBarState,
    onDeviceSelected: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    viewModel: LocationTopAppBarViewModel,
    modifier: Modifier,
    actions: @Composable RowScope.() -> Unit,
) {
    val locationPickerState = rememberLocationPickerState()
    // These three are read without an initial value, which collectAsStateWithLifecycle allows only
    // for StateFlows, so each has a value on the first frame.
    val currentLocation by viewModel.currentLocation.collectAsStateWithLifecycle()
    val allLocations by viewModel.allLocations.collectAsStateWithLifecycle()
    val aggregatedConsumptions by viewModel.aggregatedConsumptions.collectAsStateWithLifecycle()
    // Read with false as its start value, so the outlined bell shows until the flow's first value
    // is collected.
    val notificationAlarm: Boolean by viewModel.notificationAlarm.collectAsStateWithLifecycle(false)

    // The dialog takes only the selected id, so Success is rewrapped around data.id, Error is
    // passed on as it is, and Loading maps to Loading. As an expression, this when must cover
    // every Result case.
    VelvoNexLocationPickerDialog(
        locations = allLocations,
        aggregatedConsumptions = aggregatedConsumptions,
        selectedLocation = when (val location = currentLocation) {
            is Result.Success -> Result.Success(location.data.id)
            is Result.Error -> location
            Result.Loading -> Result.Loading
        },
        onLocationClick = { locationId ->
            locationPickerState.close()
            viewModel.changeCurrentLocation(locationId)
        },
        onDeviceClick = { locationId, utilityType ->
            locationPickerState.close()
            onDeviceSelected(locationId, utilityType)
        },
        onAddLocation = onCreateLocation,
        locationPickerState = locationPickerState,
        modifier = Modifier.fillMaxSize(),
    )

    // The title is the loaded location's name and is empty otherwise. It stays clickable either
    // way, so the picker can open while the location is still loading or has failed.
    VelvoNexTopAppBar(
        modifier = modifier,
        centerTitle = {
            Text(
                text = (currentLocation as? Result.Success)?.data?.name.orEmpty(),
                modifier = Modifier.clickable(onClick = locationPickerState::open)
            )
        },
        rightIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Caller actions come first in the row, so the notification button is always the
                // last item.
                actions()
                IconButton(onClick = onOpenNotificationCenter) {
                    Icon(
                        imageVector = if (notificationAlarm) Icons.Filled.Notifications else Icons.Outlined.Notifications,
                        contentDescription = null
                    )
                }
            }
        },
        dropDownState = state,
    )
}
