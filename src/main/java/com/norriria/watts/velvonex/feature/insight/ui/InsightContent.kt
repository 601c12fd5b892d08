/*
 * Builds a utility's insight page from one BaseInsightViewModel. InsightTitle and InsightContent
 * choose the utility's title, icon and units, then delegate to UtilityAmulet and UtilityWidgets,
 * which read the view model's flows with collectAsStateWithLifecycle. Whenever the granularity
 * changes, both of them pass it to onChangeGranularity, so either one alone keeps the view model's
 * period current. UtilityWidgets uses the device result to pick between the add-meter widget and
 * the tiles, and may end with ProviderAndLastReading. The private UtilityType helpers send every
 * utility other than electricity and water to the heating resources.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.components.AddMeterWidget
import com.norriria.watts.velvonex.feature.insight.components.NoUtilityTiles
import com.norriria.watts.velvonex.feature.insight.components.PerformanceAndExpectedTiles
import com.norriria.watts.velvonex.feature.insight.components.SubscriptionProviderLogo
import com.norriria.watts.velvonex.feature.insight.components.TaldeZoInsightsWidget
import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContent
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ConsumptionAmulet
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileBottomSheet

/**
 * The consumption amulet of a utility page: the period's consumption against its forecast, with the
 * period's date above it.
 */
@Composable
fun InsightTitle(
    viewModel: BaseInsightViewModel,
    granularity: () -> Granularity,
) {
    val utility = viewModel.utilityType
    UtilityAmulet(
        viewModel = viewModel,
        granularity = granularity,
        title = stringResource(utility.amuletTitle()),
        iconRes = utility.amuletIcon(),
    )
}

/**
 * The widgets of a utility page. Without a meter they invite adding one; with a meter they show the
 * performance and expected tiles, the provider and the time of the last reading. Daily water is
 * shown in litres, everything else in the device's unit.
 */
@Composable
fun ColumnScope.InsightContent(
    viewModel: BaseInsightViewModel,
    granularity: () -> Granularity,
    performanceContainerPaddingValues: PaddingValues,
    widgetPaddingValues: PaddingValues,
    onNavigateToEnerginetOnboarding: () -> Unit,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
) {
    val utility = viewModel.utilityType
    // Worked through: water by day gives true; water by any other granularity and every other
    // utility give false. granularity() is read during composition, so a change recomposes this
    // value.
    val inLitres = utility == UtilityType.WATER && granularity() == Granularity.DAY
    // Only the tiles see litres: UtilityAmulet and the expected sheet still get the device's own
    // unit and unscaled figures.
    UtilityWidgets(
        viewModel = viewModel,
        granularity = granularity,
        performanceContainerPaddingValues = performanceContainerPaddingValues,
        widgetPaddingValues = widgetPaddingValues,
        onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
        onAddMeterClick = onAddMeterClick,
        onPerformanceWidgetClick = onPerformanceWidgetClick,
        tileUnit = { unit -> if (inLitres) DeviceUnit.LITER else unit },
        // Cubic metres become litres, e.g. 0.25 becomes 250.
        expectedForTiles = { data ->
            if (inLitres) data.copy(consumption = data.consumption?.times(1000), forecast = data.forecast?.times(1000)) else data
        },
        showProviderWithoutMeter = false,
    )
}

// The amulet of a utility page, centred in the pager.
@Composable
internal fun UtilityAmulet(
    viewModel: BaseInsightViewModel,
    granularity: () -> Granularity,
    title: String,
    @DrawableRes iconRes: Int,
) {
    val today by viewModel.today.collectAsStateWithLifecycle()
    val locale by viewModel.locale.collectAsStateWithLifecycle()
    val consumption by viewModel.aggregatedConsumption.collectAsStateWithLifecycle()
    val cost by viewModel.periodCost.collectAsStateWithLifecycle()
    // The unit comes from the device only when that result is Success with a device; on Loading,
    // Error or no device it is null.
    val device by viewModel.device.collectAsStateWithLifecycle()
    // The pager composes the amulets of the pages beside the shown one without their widgets, so
    // the amulet sets the period of its figures itself.
    LaunchedEffect(granularity()) {
        // The key holds the value at composition, so the effect runs again only when the
        // granularity changes. When the widgets are composed too, the view model gets the same
        // value twice.
        viewModel.onChangeGranularity(granularity())
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        ConsumptionAmulet(
            utility = viewModel.utilityType,
            granularity = granularity(),
            date = today,
            locale = locale,
            unit = (device as? Result.Success)?.data?.unit,
            consumption = consumption,
            consumptionCost = cost,
            title = title,
            iconRes = iconRes,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = VelvoNexTheme.spacing.l),
        )
    }
}

/**
 * The widgets every utility page shares. extraWidgets follow the tiles while a meter exists; the
 * provider is shown without a meter only when showProviderWithoutMeter is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.UtilityWidgets(
    viewModel: BaseInsightViewModel,
    granularity: () -> Granularity,
    performanceContainerPaddingValues: PaddingValues,
    widgetPaddingValues: PaddingValues,
    onNavigateToEnerginetOnboarding: () -> Unit,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    tileUnit: (DeviceUnit?) -> DeviceUnit?,
    expectedForTiles: (ConsumptionData) -> ConsumptionData,
    showProviderWithoutMeter: Boolean,
    extraWidgets: @Composable ColumnScope.() -> Unit = {},
) {
    val utility = viewModel.utilityType
    val currentHour by viewModel.currentHour.collectAsStateWithLifecycle()
    val deviceUnit by viewModel.deviceUnit.collectAsStateWithLifecycle()
    val device by viewModel.device.collectAsStateWithLifecycle()
    val aggregatedConsumption by viewModel.aggregatedConsumption.collectAsStateWithLifecycle()
    val weekPerformance by viewModel.weekPerformance.collectAsStateWithLifecycle()
    val expectedConsumptionForPeriod by viewModel.expectedConsumptionForPeriod.collectAsStateWithLifecycle()
    val expectedConsumptionData by viewModel.expectedConsumptionData.collectAsStateWithLifecycle()
    val today by viewModel.today.collectAsStateWithLifecycle()
    // Every state here is collected with the lifecycle, so a collection stops while the page is
    // below started.
    val taldeZo by viewModel.taldeZo.collectAsStateWithLifecycle()
    // Kept across configuration changes, like the sheet it opens.
    var showExpectedSheet by rememberSaveable { mutableStateOf(false) }

    // The page's granularity drives the periods the view model observes.
    LaunchedEffect(granularity()) {
        viewModel.onChangeGranularity(granularity())
    }

    if (showExpectedSheet) {
        // The sheet gets deviceUnit and the unconverted expected consumption. The first call
        // throws NoSuchElementException for any utility without an InsightUtility entry, and only
        // ELECTRICITY, WATER and DISTRICT_HEATING have one.
        ExpectedTileBottomSheet(
            granularity = granularity(),
            unit = deviceUnit,
            currentHour = currentHour,
            currentValue = (aggregatedConsumption as? Result.Success)?.data?.consumption,
            expectedConsumption = expectedConsumptionForPeriod.orNoData(),
            onDismissRequest = { showExpectedSheet = false },
            utilitySelected = InsightUtility.entries.first { it.utility == utility },
            expected = expectedConsumptionData,
        )
    }

    // True only for a Success whose data is null. Loading and Error count as having a meter, so
    // the tiles and the provider show while the device loads or fails.
    val hasNoMeter = (device as? Result.Success)?.let { it.data == null } ?: false
    // Shown with or without a meter, ahead of the other widgets.
    TaldeZoInsightsWidget(
        taldeZo = taldeZo,
        onClose = viewModel::hideInAppMessage,
        paddingValuesWhenOneEntry = widgetPaddingValues,
        onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
    )
    if (hasNoMeter) {
        // The pair is title first, description second, as addMeterTexts builds it.
        val (title, description) = utility.addMeterTexts()
        AddMeterWidget(
            title = stringResource(title),
            description = stringResource(description),
            onAddMeterClick = onAddMeterClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(widgetPaddingValues)
                .padding(vertical = VelvoNexTheme.spacing.s),
        )
        // Gets the same icon that the tiles would use.
        NoUtilityTiles(utility.tileIcon())
    } else {
        // orNoData first turns a missing expectation into an Error. expectedForTiles then runs
        // only on a Success, so Loading and Error reach the tiles unchanged.
        PerformanceAndExpectedTiles(
            iconRes = utility.tileIcon(),
            unit = tileUnit(deviceUnit),
            daysStatus = weekPerformance,
            expectedConsumption = expectedConsumptionForPeriod.orNoData().let { result ->
                if (result is Result.Success) Result.Success(expectedForTiles(result.data)) else result
            },
            granularity = granularity(),
            date = today,
            onPerformanceWidgetClick = { onPerformanceWidgetClick(utility, granularity()) },
            onExpectedTileClick = { showExpectedSheet = true },
            modifier = Modifier.padding(performanceContainerPaddingValues),
        )
        // Composed only in the meter branch, after the tiles.
        extraWidgets()
    }
    // With a meter, including while the device loads or fails, the provider always shows. With no
    // meter it shows only when showProviderWithoutMeter is true, which InsightContent never sets.
    if (!hasNoMeter || showProviderWithoutMeter) {
        ProviderAndLastReading(viewModel, widgetPaddingValues)
    }
}

// The provider's logo with its invoice link, and when the last reading arrived.
@Composable
internal fun ColumnScope.ProviderAndLastReading(
    viewModel: BaseInsightViewModel,
    widgetPaddingValues: PaddingValues,
) {
    val providerLogo by viewModel.subscriptionProviderLogo.collectAsStateWithLifecycle()
    val invoiceUrl by viewModel.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()
    val lastConsumptionDate by viewModel.lastConsumptionDate.collectAsStateWithLifecycle()
    // The animation is keyed on the logo. A null logo leaves the content empty, but the padding
    // and alignment stay.
    WidgetAnimatedContent(
        providerLogo,
        Modifier
            .align(Alignment.CenterHorizontally)
            .padding(widgetPaddingValues)
            .padding(top = 20.dp),
    ) { logo ->
        if (logo != null) {
            // invoiceUrl is passed on as collected, including while it is null.
            SubscriptionProviderLogo(viewModel.utilityType, logo, invoiceUrl)
        }
    }
    // The last reading date is shown even when there is no logo.
    InsightLastConsumptionDate(lastConsumptionDate, widgetPaddingValues)
}

// A period without an expected consumption counts as an error for the tiles.
internal fun Result<ConsumptionData?>.orNoData(): Result<ConsumptionData> = when (this) {
    is Result.Success -> data?.let { Result.Success(it) } ?: Result.Error(NoSuchElementException("No expected consumption"))
    is Result.Error -> this
    // Success(null) becomes Error(NoSuchElementException), Success(data) is rewrapped with a
    // non-null type, and Error and Loading pass through as they are.
    Result.Loading -> Result.Loading
}

/**
 * DISTRICT_HEATING and any other type that is neither electricity nor water fall to the heating
 * string.
 */
@StringRes
private fun UtilityType.amuletTitle(): Int = when (this) {
    UtilityType.ELECTRICITY -> R.string.insights_amulet_addUtility_electricity_title
    UtilityType.WATER -> R.string.insights_amulet_addUtility_water_title
    else -> R.string.insights_amulet_addUtility_heating_title
}

/**
 * Electricity uses ic_power here but ic_electricity in tileIcon; water and heating use the same
 * icon in both.
 */
@DrawableRes
private fun UtilityType.amuletIcon(): Int = when (this) {
    UtilityType.ELECTRICITY -> R.drawable.ic_power
    UtilityType.WATER -> R.drawable.ic_water
    else -> R.drawable.ic_heat
}

@DrawableRes
private fun UtilityType.tileIcon(): Int = when (this) {
    UtilityType.ELECTRICITY -> R.drawable.ic_electricity
    UtilityType.WATER -> R.drawable.ic_water
    else -> R.drawable.ic_heat
}

/**
 * Each pair of string ids is destructured in UtilityWidgets as title and description, and looked
 * up there with stringResource.
 */
private fun UtilityType.addMeterTexts(): Pair<Int, Int> = when (this) {
    UtilityType.ELECTRICITY -> R.string.insights_widget_addMeter_electricityTitle to R.string.insights_widget_addMeter_electricityDescription
    UtilityType.WATER -> R.string.insights_widget_addMeter_waterTitle to R.string.insights_widget_addMeter_waterDescription
    else -> R.string.insights_widget_addMeter_heatingTitle to R.string.insights_widget_addMeter_heatingDescription
}
