/*
 * Supplies Compose previews that render onboarding, pairing, device list, chart, terms, location,
 * meter and dashboard screens in fixed states, plus one mapping function for device-list state.
 * Each preview passes a hand-built or sample UI state into a content composable. Every callback is
 * either an empty lambda or an Action or Input built on a new CoroutineScope, so interacting with
 * a preview runs no app logic. The previews share no mutable state; the only shared data is
 * imported sample values such as locationItems, sampleDevices, sampleUiState and
 * yearlyConsumptions. The closing function turns a device-list Result and a separate error into
 * HomegridSettingsDeviceListUiState.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingScreenState
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.PickLocationContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.locationItems
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.DeviceComponent
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.sampleDevice
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.sampleDevices
import com.norriria.watts.velvonex.feature.insight.components.expected.chart.ConsumptionVsForecastLineChart
import com.norriria.watts.velvonex.feature.insight.components.expected.chart.getFakeConsumption
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationScreen
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListContent
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.TermsAndConditionsUi
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListScaffold
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListViewModel
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.locationSettingsContent
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.sampleUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardContent
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.dashboard.YearlyReadingIndex
import com.norriria.watts.velvonex.feature.welmeren.dashboard.yearlyConsumptions
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsScreen
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsViewModel
import com.norriria.watts.velvonex.feature.meters.MetersScreenContent
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shows the add-location step in its default AddLocationUiState, with a successful search that
 * returned an empty AddressList and empty lambdas for the map and location hooks.
 */
@Preview
@Composable
private fun renderHomegridOnboardingAddLocation() {
    // Each CoroutineScope(EmptyCoroutineContext) creates its own scope with a fresh Job and no
    // dispatcher, and a new one is made each time this function runs; Action, StringInput and
    // Input receive it together with an empty block.
    AddLocationContent(
        uiState = AddLocationUiState(),
        onAssociateHomeGrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onValueChanged = StringInput(CoroutineScope(EmptyCoroutineContext)) {},
        onValueSelected = Input(CoroutineScope(EmptyCoroutineContext)) {},
        searchResult = Result.Success(value = AddressList(emptyList())),
        renderMap = {},
        onMapReady = {},
        onLocationChanged = {}
    )
}

/**
 * Shows the pairing screen in PairingScreenState.Loading; the three pairing actions get empty
 * blocks and the other hooks get empty lambdas.
 */
@Preview
@Composable
private fun renderPairingLoading() {
    // The same userId string is passed to every pairing preview in this file, so they differ only
    // in pairingState.
    HomegridPairingContent(
        pairingState = PairingScreenState.Loading,
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Shows the location-mismatch pairing state, built from two sample addresses that differ only in
 * the house number.
 */
@Preview
@Composable
private fun renderPairingMismatch() {
    HomegridPairingContent(
        pairingState = PairingScreenState.LocationMismatch(
            "Sample Street 1, 1000 Sampletown",
            "Sample Street 2, 1000 Sampletown"
        ),
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Shows the pairing state in which the homegrid is not configured; this state carries no data of
 * its own.
 */
@Preview
@Composable
private fun renderPairingNotConfigured() {
    HomegridPairingContent(
        pairingState = PairingScreenState.HomegridNotConfigured,
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Shows the pairing error state with a bare Exception, so the screen has no message text to
 * display from the exception.
 */
@Preview
@Composable
private fun renderPairingError() {
    HomegridPairingContent(
        pairingState = PairingScreenState.Error(Exception()),
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Takes exactly the same arguments as renderPairingLoading, so it renders the same Loading state.
 */
@Preview
@Composable
private fun renderPairingLoadingExtra() {
    HomegridPairingContent(
        pairingState = PairingScreenState.Loading,
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Takes exactly the same arguments as renderPairingMismatch, with the same two addresses.
 */
@Preview
@Composable
private fun renderPairingMismatchExtra() {
    HomegridPairingContent(
        pairingState = PairingScreenState.LocationMismatch(
            "Sample Street 1, 1000 Sampletown",
            "Sample Street 2, 1000 Sampletown"
        ),
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Takes exactly the same arguments as renderPairingNotConfigured.
 */
@Preview
@Composable
private fun renderPairingNotConfiguredExtra() {
    HomegridPairingContent(
        pairingState = PairingScreenState.HomegridNotConfigured,
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Takes exactly the same arguments as renderPairingError, again with a bare Exception.
 */
@Preview
@Composable
private fun renderPairingErrorExtra() {
    HomegridPairingContent(
        pairingState = PairingScreenState.Error(Exception()),
        userId = "a36bf4aaec49db0dec3bdcc1196befbbc619a3eacbae19cb10de81c957350317",
        associateHomegrid = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onErrorDismissed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onMovedToFrontBack = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onSwitchUser = {},
        onSignOut = {},
        content = {},
        modifier = null,
        QRDialog = {}
    )
}

/**
 * Shows the pick-location screen while isLoading is true, with the shared locationItems, no
 * selected location, a pre-filled address and address input enabled.
 */
@Preview
@Composable
private fun renderPickLocation() {
    PickLocationContent(
        uiState = HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState(
            isLoading = true,
            locationItems = locationItems,
            selectedLocation = null,
            enteredAddress = "Sample Street 3, 3000 Sampletown",
            addressInputEnabledState = true
        ),
        onValueSelected = Input(CoroutineScope(EmptyCoroutineContext)) {},
        onAssociatePressed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onNavigateBack = {},
        QRDialog = {},
        content = {}
    )
}

/**
 * Takes exactly the same uiState and callbacks as renderPickLocation.
 */
@Preview
@Composable
private fun renderPickLocationExtra() {
    PickLocationContent(
        uiState = HomegridPairingPickLocationViewModel.HomegridPairingPickLocationUiState(
            isLoading = true,
            locationItems = locationItems,
            selectedLocation = null,
            enteredAddress = "Sample Street 3, 3000 Sampletown",
            addressInputEnabledState = true
        ),
        onValueSelected = Input(CoroutineScope(EmptyCoroutineContext)) {},
        onAssociatePressed = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onNavigateBack = {},
        QRDialog = {},
        content = {}
    )
}

/**
 * Shows the device list in its Devices state built from sampleDevices, with no error and no reload
 * message.
 */
@Preview
@Composable
private fun renderDeviceListDevices() {
    HomegridSettingsDeviceListContent(
        reloadMessage = false,
        uiState = HomegridSettingsDeviceListUiState.Devices(
            devices = sampleDevices
        ),
        error = null,
        onTabSelected = {},
        onReloadSelected = {},
        onItemSelected = {},
        content = {},
    )
}

/**
 * Renders one device row: the click lambda is passed by name and sampleDevice positionally as the
 * second argument.
 */
@Preview
@Composable
private fun renderDeviceComponent() {
    DeviceComponent(onClick = {}, sampleDevice)
}

/**
 * Shows the consumption-versus-forecast line chart at day granularity, using fake consumption data
 * inside a padded column.
 */
@Preview
@Composable
private fun renderConsumptionChartPreview() {
    // today is noon on the current date. LocalDate.now() takes that date from the system default
    // zone, and the time is then fixed to 12:00 in Europe/Copenhagen. For example, on a device
    // whose local date is the 5th, today becomes the 5th at 12:00 Copenhagen time, whatever the
    // device's own zone is.
    val today = ZonedDateTime.of(LocalDate.now().atTime(12, 0), ZoneId.of("Europe/Copenhagen"))
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chart fills the column's width and gets a fixed 390.dp height, so its size does not
        // depend on its content.
        ConsumptionVsForecastLineChart(
            granularity = Granularity.DAY,
            consumptions = getFakeConsumption(),
            today = today,
            averageMeterReading = 7.1,
            modifier = Modifier
                .fillMaxWidth()
                .height(390.dp)
        )
    }
}

/**
 * Shows a single terms item in its Ready state for terms the user has not yet agreed to. The model
 * carries two title and content pairs.
 */
@Preview
@Composable
private fun renderTermsItemReadyPreview() {
    // The model's timestamp is Instant.now(), so the value shown changes on every render.
    TermsItemPresentationScreen(
        termsAndConditionsUiState = TermsItemPresentationUiState.Ready(
            TermsAndConditionsWithAction.HasNotAgreed(
                TermsAndConditionsModel(
                    "1",
                    Instant.now(),
                    "New Terms and conditions name",
                    "New Terms and conditions title",
                    listOf(
                        Pair("Hey title", "hey content"),
                        Pair("second title", "second content")
                    ),
                )
            )
        ),
        navigateToDashboard = {},
        setNextAvailableTerms = {},
        updateTimestamp = {},
        openUrl = {})
}

/**
 * Shows the terms item in its Loading state. The trailing empty lambda fills the last parameter of
 * TermsItemPresentationScreen.
 */
@Preview
@Composable
private fun renderTermsItemLoadingPreview() {
    TermsItemPresentationScreen(
        termsAndConditionsUiState = TermsItemPresentationUiState.Loading,
        navigateToDashboard = {},
        setNextAvailableTerms = {},
        updateTimestamp = {}) {}
}

/**
 * Shows the terms item in its Error state with a bare Exception, again with a trailing empty
 * lambda.
 */
@Preview
@Composable
private fun renderTermsItemErrorPreview() {
    TermsItemPresentationScreen(
        termsAndConditionsUiState = TermsItemPresentationUiState.Error(Exception()),
        navigateToDashboard = {},
        setNextAvailableTerms = {},
        updateTimestamp = {}) {}
}

/**
 * Shows the terms list in its Ready state with three entries whose dates are relative to now.
 */
@Preview
@Composable
private fun renderTermsListPreview() {
    // The first entry starts now and has a null toDate, so it has no end date. The second runs
    // from two years and two months ago to two years ago, which is a two-month span. The third
    // runs from eight years and eight months ago to five years ago. Because every date comes from
    // ZonedDateTime.now(), the rendered dates shift with the day the preview is run.
    TermsListContent(
        TermsAndConditionsUiState.Ready(
            termsAndConditionsList =
            listOf(
                TermsAndConditionsUi(
                    id = "2",
                    name = "Terms and Conditions 0",
                    fromDate = ZonedDateTime.now(),
                    toDate = null
                ),
                TermsAndConditionsUi(
                    id = "1",
                    name = "Terms and Conditions 1",
                    fromDate = ZonedDateTime.now().minusYears(2).minusMonths(2),
                    toDate = ZonedDateTime.now().minusYears(2)
                ),
                TermsAndConditionsUi(
                    id = "2",
                    name = "Terms and Conditions 2",
                    fromDate = ZonedDateTime.now().minusYears(8).minusMonths(8),
                    toDate = ZonedDateTime.now().minusYears(5)
                ),
            )
        ), onTermsItemSelected = {}, navigateBack = {}) {}
}

/**
 * Shows the terms list in its Loading state, with empty handlers and a trailing empty lambda.
 */
@Preview
@Composable
private fun renderTermsListLoadingPreview() {
    TermsListContent(
        TermsAndConditionsUiState.Loading,
        onTermsItemSelected = {},
        navigateBack = {}) {}
}

/**
 * Shows the location list as a successful result with three locations, one for each of
 * HouseType.HOUSE, APARTMENT and SUMMER_HOUSE.
 */
@Preview
@Composable
private fun renderLocationListPreview() {
    // The first item's address is much longer than the others, so the preview shows how a row lays
    // out a long address next to short ones.
    LocationListScaffold(
        content = {},
        onAddLocation = {},
        onBack = {},
        onSelectItemAction = {},
        locationListState = Result.Success(
            persistentListOf(
                LocationListViewModel.LocationListItem(
                    id = "1",
                    name = "Location 1",
                    address = "A very very very very very very very long address",
                    houseType = HouseType.HOUSE
                ),
                LocationListViewModel.LocationListItem(
                    id = "2",
                    name = "Location 2",
                    address = "Address 2",
                    houseType = HouseType.APARTMENT
                ),
                LocationListViewModel.LocationListItem(
                    id = "3",
                    name = "Location 3",
                    address = "Address 3",
                    houseType = HouseType.SUMMER_HOUSE
                ),
            )
        )
    )
}

/**
 * Shows the location list while its Result is Loading, so no items are supplied.
 */
@Preview
@Composable
private fun renderLocationListLoadingPreview() {
    LocationListScaffold(
        content = {},
        onAddLocation = {},
        onBack = {},
        onSelectItemAction = {},
        locationListState = Result.Loading
    )
}

/**
 * Shows location settings as a success that wraps the shared sampleUiState. Only the reload hook
 * is an Action; the other hooks are empty lambdas.
 */
@Preview
@Composable
private fun renderLocationSettingsSuccessPreview() {
    locationSettingsContent(
        openChangeLocationName = {},
        onChangeLocationName = {},
        uiState = Result.Success(sampleUiState),
        onChangeHouseType = {},
        onDeletePressedAction = {},
        onReloadAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
    )
}

/**
 * Shows location settings as a Result.Error holding a bare Exception, with the same callbacks as
 * the success preview.
 */
@Preview
@Composable
private fun renderLocationSettingsErrorPreview() {
    locationSettingsContent(
        openChangeLocationName = {},
        onChangeLocationName = {},
        uiState = Result.Error(exception = Exception()),
        onChangeHouseType = {},
        onDeletePressedAction = {},
        onReloadAction = Action(CoroutineScope(EmptyCoroutineContext)) {},
    )
}

/**
 * Shows the dashboard for a manual electricity meter in kWh, in UNIT view mode and with no months
 * selected.
 */
@Preview
@Composable
private fun renderWelmeRenDashboardPreview() {
    // The meter is assigned to its homegrid and is not deleted. The dashboard state is built from
    // the shared yearlyConsumptions list.
    WelmeRenDashboardContent(
        onEdit = {},
        onBack = {},
        onDeleteMeter = {},
        onAddReading = {},
        onSelectViewMode = {},
        viewMode = WelmeRenDashboardViewModel.ViewMode.UNIT,
        onSelectGranularity = {},
        uiState = WelmeRenDashboardUiState.Success(
            welmeRen = WelmeRen(
                id = "1",
                homeGridId = "amet",
                name = "Meter 1",
                category = MeterCategoryModel.Electricity,
                type = MeterTypeModel.ElectricityMeter,
                unit = MeterUnitModel.KWh,
                initialReading = BigDecimal(1.23),
                assignedToHomeGridId = true,
                isDeleted = false,
            ),
            yearlyConsumptions = yearlyConsumptions,
            selected = yearlyConsumptions.first(),
            monthlyConsumptions = yearlyConsumptions
                .mapIndexed { index, model ->
                    YearlyReadingIndex(index) to model.monthlyConsumptions.map { Pair(it.month, it.consumptionInUnits) }
                        .toImmutableList()
                }
                .toMap()
                .toImmutableMap()
        ),
        selectedMonths = persistentMapOf(),
        onSelectGranularityMonth = {}
    )
}

/**
 * Shows the settings screen in its Ready state for a manual heating meter of type HeatPump
 * measured in cubic meters.
 */
@Preview
@Composable
private fun renderWelmeRenSettingsPreview() {
    // Save, delete and error handling are Actions with empty blocks; the field-change hooks are
    // empty lambdas.
    WelmeRenSettingsScreen(
        onBack = {},
        onMeterNameChanged = {},
        onMeterCategoryChanged = {},
        onMeterTypeChanged = {},
        onMeterUnitChanged = {},
        uiState = WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState.Ready(
            WelmeRen(
                id = "1",
                homeGridId = "1",
                name = "My meter",
                category = MeterCategoryModel.Heating,
                type = MeterTypeModel.HeatPump,
                unit = MeterUnitModel.CubicMeter,
                initialReading = BigDecimal(2.5),
                assignedToHomeGridId = true,
                isDeleted = false,
            )
        ),
        saveMeter = Action(CoroutineScope(EmptyCoroutineContext)) {},
        deleteMeter = Action(CoroutineScope(EmptyCoroutineContext)) {},
        onError = Action(CoroutineScope(EmptyCoroutineContext)) {}
    )
}

/**
 * Shows the meters list in its Ready state with four items: two consumption devices, one
 * production device and one manual meter.
 */
@Preview
@Composable
private fun renderMetersPreview() {
    // The second consumption item leaves out has15MinutesData, so it takes the constructor's
    // default value. The manual meter has null reading and accruedCost, so that row is shown
    // without a value or cost. onMeterSettingsClick takes two arguments, and both are ignored
    // here.
    MetersScreenContent(
        uiState = MetersScreenUiState.Ready(
            listOf(
                MetersListItem.AutomaticDeviceConsumption(
                    id = "1",
                    reading = 1111.12,
                    accruedCost = 222.12,
                    currentPeriodAverageConsumption = 333.33,
                    utilityType = UtilityType.WATER,
                    has15MinutesData = true,
                    unit = "kwh",
                    name = "toilet",
                    readingAsAt = LocalDate.now(),
                    resolution = LocalDate.now()
                ),
                MetersListItem.AutomaticDeviceConsumption(
                    id = "2",
                    reading = 1111.12,
                    accruedCost = 222.12,
                    currentPeriodAverageConsumption = 333.33,
                    utilityType = UtilityType.WATER,
                    unit = "kwh",
                    name = "toilet",
                    readingAsAt = LocalDate.now(),
                    resolution = LocalDate.now()
                ),
                MetersListItem.AutomaticDeviceProduction(
                    id = "3",
                    reading = 23435.7,
                    accruedCost = 5467.2,
                    utilityType = UtilityType.WATER,
                    unit = "kwh",
                    name = "temp_device",
                    readingAsAt = LocalDate.now(),
                    resolution = LocalDate.now(),
                ),
                MetersListItem.WelmeRen(
                    id = "4",
                    reading = null,
                    accruedCost = null,
                    utilityType = MeterTypeModel.ElectricityMeter,
                    unit = "kwh",
                    name = "temp_device",
                    readingAsAt = LocalDate.now(),
                    resolution = LocalDate.now(),
                    hasCustomReadings = true,
                ),
            )
        ),
        onAddMeterClick = {},
        onMeterClick = {},
        onWelmeRenClick = {},
        onMeterSettingsClick = { _, _ -> }
    )
}

/**
 * Shows the meters screen in its Ready state with an empty list, which is a different case from a
 * loading state.
 */
@Preview
@Composable
private fun renderEmptyMetersPreview() {
    MetersScreenContent(
        uiState = MetersScreenUiState.Ready(emptyList()),
        onAddMeterClick = {},
        onMeterClick = {},
        onWelmeRenClick = {},
        onMeterSettingsClick = { _, _ -> }
    )
}

// Falls back to an empty device list when the result is not a success; loading comes from the result state.
fun toHomegridSettingsDeviceListUiState(
    deviceList: Result<HomegridSettingsDeviceListUiState.Devices>,
    error: Throwable?
): HomegridSettingsDeviceListUiState {
    // The safe cast gives null for every Result that is not a Success, and the elvis operator then
    // substitutes an empty Devices. The error object inside a Result.Error is not read here; only
    // the separate error parameter reaches the state. For example, Result.Error with error = null
    // yields empty devices, isLoading false and a null error.
    val devices = (deviceList as? Result.Success<HomegridSettingsDeviceListUiState.Devices>)?.value
        ?: HomegridSettingsDeviceListUiState.Devices(emptyList())
    // isLoading is true only for Result.Loading. A Success or an Error therefore always produces
    // isLoading false, even when the device list is empty.
    val isLoading = deviceList is Result.Loading
    return HomegridSettingsDeviceListUiState(devices, isLoading, error)
}
