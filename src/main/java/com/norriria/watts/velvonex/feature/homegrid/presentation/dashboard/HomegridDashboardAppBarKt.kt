/*
 * Builds the homegrid dashboard's top bar: a location bar whose dropdown switches between the
 * today and live power-flow schemes. HomegridDashboardTopBar creates one dropdown state and passes
 * it to each item, which reads it to decide on the selection icon. A tap hands the item's scheme
 * to onChangeScheme, and the caller changes the selection.
 */
@file:JvmName("HomegridDashboardAppBarKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.appbar.DropDownItem
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.rememberVelvoNexDropDownTopAppBarState
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType

/**
 * Holds no scheme state of its own, so the highlighted item changes only when the caller passes a
 * new selectedScheme after onChangeScheme fires.
 */
@Composable
fun HomegridDashboardTopBar(
    selectedScheme: HomegridEnergyPowerFlowSchemeType,
    live: Boolean,
    onChangeScheme: (HomegridEnergyPowerFlowSchemeType) -> Unit,
    appBarViewModel: LocationTopAppBarViewModel,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
) {
    // The bar and both items share this one state instance, so the items can tell whether the
    // dropdown is open.
    val state = rememberVelvoNexDropDownTopAppBarState()
    // The today and live schemes are offered; the current one is selected, and live is enabled only
    // when live is true.
    VelvoNexLocationTopBar(
        appBarViewModel = appBarViewModel,
        state = state,
        onNavigateToDevice = onNavigateToDevice,
        onCreateLocation = onCreateLocation,
        onOpenNotificationCenter = onOpenNotificationCenter,
        dropdownContent = {
            HomegridGranularityDropDownItem(type = HomegridEnergyPowerFlowSchemeType.TODAY, state = state, onClick = onChangeScheme, enabled = true, selected = selectedScheme == HomegridEnergyPowerFlowSchemeType.TODAY)
            HomegridGranularityDropDownItem(type = HomegridEnergyPowerFlowSchemeType.LIVE, state = state, onClick = onChangeScheme, enabled = live, selected = selectedScheme == HomegridEnergyPowerFlowSchemeType.LIVE)
        }
    )
}

/**
 * The same enabled value drives the row's look and clickable, so a disabled item shows as disabled
 * and also ignores taps.
 */
@Composable
private fun HomegridGranularityDropDownItem(
    type: HomegridEnergyPowerFlowSchemeType,
    state: VelvoNexDropDownTopAppBarState,
    onClick: (HomegridEnergyPowerFlowSchemeType) -> Unit,
    enabled: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The check icon appears only on the selected item while the dropdown is closed; with LIVE
    // selected and the menu open, no item shows it. Because clickable comes before sizeIn and
    // padding, the whole padded row takes taps.
    DropDownItem(
        name = when (type) {
            HomegridEnergyPowerFlowSchemeType.YESTERDAY -> " "
            // TODAY and LIVE, the two types this bar offers, take their labels from string
            // resources.
            HomegridEnergyPowerFlowSchemeType.TODAY -> stringResource(R.string.home_power_flow_today)
            HomegridEnergyPowerFlowSchemeType.NEXT_24_HOURS -> " "
            HomegridEnergyPowerFlowSchemeType.LIVE -> stringResource(R.string.home_power_flow_live)
        },
        selected = selected,
        enabled = enabled,
        showIcon = !state.isOpen() && selected,
        modifier = modifier
            .clickable(enabled = enabled) {
                // The item reports its own type, so a tap passes back the scheme that it shows.
                onClick(type)
            }
            .sizeIn(minWidth = 90.dp, minHeight = 30.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
