/*
 * Renders the meters screen: it collects the view model's UI state, shows a scrollable list of
 * meter cards with an add-meter button pinned below it, and routes taps back to the caller's
 * callbacks. State flows down through the composables: MetersScreen collects it,
 * MetersScreenContent reduces it to a loading flag and an item list, and
 * DevicesAndManualMetersList picks a card body for each item type inside the shared MetersListItem
 * wrapper. The three card bodies share the HeaderRow, InformationRowBold and InformationRow
 * building blocks and the top-level dateFormatter. Callbacks pass down unchanged, except that
 * WelmeRen taps also carry the item's isActive flag.
 */
package com.norriria.watts.velvonex.feature.meters

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry composable. The caller's modifier, plus the scaffold's padding values, goes to the inner
 * content and not to the scaffold, so the content is inset below the top app bar. onClose is wired
 * only to the top bar; every other callback is forwarded to the content.
 */
@Composable
internal fun MetersScreen(
    viewModel: MetersViewModel,
    onAddMeter: () -> Unit,
    onAddWelmeRenReading: (String) -> Unit,
    onClose: () -> Unit,
    onAutomaticMeterClick: (String) -> Unit,
    onWelmeRenClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lifecycle-aware collection stops reading the flow while the lifecycle is below its active
    // state. Each new emitted state recomposes the whole screen with the latest
    // MetersScreenUiState.
    val state: MetersScreenUiState by viewModel.uiState.collectAsStateWithLifecycle()
    VelvoNexScaffold(
        topAppBar = {
            VelvoNexTopAppBar(onClose = onClose)
        },
        content = { paddingValues ->
            MetersScreenContent(
                state = state,
                onAddMeter = onAddMeter,
                onAddWelmeRenReading = onAddWelmeRenReading,
                onAutomaticMeterClick = onAutomaticMeterClick,
                onWelmeRenClick = onWelmeRenClick,
                modifier = modifier.padding(paddingValues)
            )
        }
    )
}

/**
 * Lays out the list above a full-width add-meter button. Both sit inside the same horizontal and
 * vertical theme padding.
 */
@Composable
private fun MetersScreenContent(
    state: MetersScreenUiState,
    onAddMeter: () -> Unit,
    onAddWelmeRenReading: (String) -> Unit,
    onAutomaticMeterClick: (String) -> Unit,
    onWelmeRenClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = VelvoNexTheme.spacing.l)
            .padding(vertical = VelvoNexTheme.spacing.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only Loading turns the shimmer on. Only Ready supplies rows, converting installations to
        // an ImmutableList for the list's parameter type. Any other state shows an empty list
        // without shimmer.
        DevicesAndManualMetersList(
            isLoading = state is MetersScreenUiState.Loading,
            items = when (state) {
                is MetersScreenUiState.Ready -> state.installations.toImmutableList()
                else -> persistentListOf()
            },
            onAutomaticMeterClick = onAutomaticMeterClick,
            onWelmeRenClick = onWelmeRenClick,
            onAddWelmeRenReading = onAddWelmeRenReading,
        )

        // The list takes weight(1f) inside this column, so this spacer and the button always stay
        // at the bottom and the list fills whatever height remains.
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))

        VelvoNexButton(
            text = stringResource(R.string.new_meterLinkDeviceCard_linkNewMeterButton_title),
            onClick = onAddMeter,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VelvoNexTheme.spacing.s)
                .testTag("metersList_buttonTitle_addMeter"),
        )
    }
}

/**
 * Built once at top level and shared by every card to print "updated" values in the localized
 * medium date style. Any value passed to format must carry date fields, or formatting throws.
 */
internal val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * Declared on ColumnScope so the list can use weight(1f) from its parent column. Modifier order
 * matters here: clip comes first, so the shimmer and background follow the rounded shape. The
 * placeholder comes before background and padding, so while loading it covers the tinted surface
 * and every row.
 */
@Composable
private fun ColumnScope.DevicesAndManualMetersList(
    isLoading: Boolean,
    items: ImmutableList<MetersListItem>,
    onAutomaticMeterClick: (String) -> Unit,
    onWelmeRenClick: (String, Boolean) -> Unit,
    onAddWelmeRenReading: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .clip(MetersListTokens.shape)
            // Shimmering placeholder over the whole list while loading
            .placeholder(
                visible = isLoading,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { tween() },
            )
            .weight(1f)
            .background(VelvoNexTheme.colors.surfaceTertiary)
            .padding(VelvoNexTheme.spacing.xxs),
    ) {
        // Each row is shaped by its item type. isActive is false only for an inactive WelmeRen.
        // temporary is true only for automatic items flagged as temporary. Taps on a WelmeRen send
        // its id and isActive, and taps on either automatic type send just the id. The call
        // resolves to the MetersListItem composable, while MetersListItem.WelmeRen and the others
        // name the model subtypes.
        items(items) { item ->
            MetersListItem(
                modifier = Modifier
                    .animateItem()
                    .testTag("metersList_welmeRen_cell"),
                isActive = when (item) {
                    is MetersListItem.WelmeRen -> item.isActive
                    else -> true
                },
                temporary = when (item) {
                    is MetersListItem.AutomaticDeviceConsumption -> item.isTemporary
                    is MetersListItem.AutomaticDeviceProduction -> item.isTemporary
                    is MetersListItem.WelmeRen -> false
                },
                onClick = {
                    when (item) {
                        is MetersListItem.WelmeRen -> onWelmeRenClick(item.id, item.isActive)
                        is MetersListItem.AutomaticDeviceConsumption -> onAutomaticMeterClick(item.id)
                        is MetersListItem.AutomaticDeviceProduction -> onAutomaticMeterClick(item.id)
                    }
                },
                content = {
                    when (item) {
                        is MetersListItem.AutomaticDeviceConsumption ->
                            AutomaticDeviceConsumptionCardContent(item)
                        is MetersListItem.AutomaticDeviceProduction ->
                            AutomaticDeviceProductionCardContent(item)
                        is MetersListItem.WelmeRen ->
                            WelmeRenCardContent(
                                meter = item,
                                onAddWelmeRenReading = onAddWelmeRenReading,
                                onWelmeRenClick = { id -> onWelmeRenClick(id, item.isActive) },
                            )
                    }
                }
            )
        }
    }
}

/**
 * Card body for a WelmeRen item. It maps the meter type to an icon and a utility label, then shows
 * a header, the reading for the period's year, the same period a year earlier, and the update
 * date. A trailing button switches between adding a reading and activating the meter. Only the
 * header and the bold row are dimmed when the meter is inactive.
 */
@Composable
internal fun WelmeRenCardContent(
    meter: MetersListItem.WelmeRen,
    onAddWelmeRenReading: (String) -> Unit,
    onWelmeRenClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // This when has no else branch, so it must stay exhaustive over MeterTypeModel: a new type
    // will not compile until it gets an icon and label pair here.
    val (icon, utilityType) = when (meter.meterType) {
        MeterTypeModel.ElectricCar,
        MeterTypeModel.ElectricHeating,
        MeterTypeModel.ElectricityMeter,
        MeterTypeModel.ElectricityProductionMeter -> Pair(
            R.drawable.ic_lightning_bolt,
            R.string.new_meterLinkDeviceUtilityTypeSelector_electricity_title
        )

        MeterTypeModel.DistrictHeating,
        MeterTypeModel.Gas,
        MeterTypeModel.Wood,
        MeterTypeModel.Oil,
        MeterTypeModel.HeatPump,
        MeterTypeModel.Geothermal,
        MeterTypeModel.LocalDistributedHeating,
        MeterTypeModel.WoodPellets -> Pair(
            R.drawable.ic_circle_temperature,
            R.string.new_meterCategorySelector_districtHeating_title
        )

        MeterTypeModel.Water -> Pair(
            R.drawable.ic_water_pure,
            R.string.new_meterUtilityTypeSelector_water_title
        )

        // A meter with type None still renders, using the fire icon and the no-data text as its
        // utility label.
        MeterTypeModel.None -> Pair(
            R.drawable.ic_fire,
            R.string.meterListNoData_noMeterData_title
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The resolved utility label is formatted into the WelmeRen subtitle string, so the
        // subtitle text depends on that format resource.
        HeaderRow(
            icon = icon,
            title = meter.name,
            subtitle = stringResource(R.string.metersList_welmeRen_subTitle, stringResource(utilityType)),
            enabled = meter.isActive,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        // The year in the label comes from thisPeriodDate. For example, a date in March 2024 gives
        // "2024". A null date puts the no-data text where the year would go.
        InformationRowBold(
            title = stringResource(
                R.string.metersList_welmeRen_lastReadingInYear_label,
                meter.thisPeriodDate?.year?.toString()
                    ?: stringResource(R.string.meterListNoData_noMeterData_title)
            ),
            value = meter.consumptionInThisPeriod,
            unit = meter.unit,
            enabled = meter.isActive,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
        // The previous-year label subtracts one from the same date's year, so 2024 gives "2023".
        // InformationRow has no enabled parameter, so this row is never dimmed for inactive
        // meters.
        InformationRow(
            title = stringResource(
                R.string.metersList_welmeRen_lastReadingPreviousYear_label,
                meter.thisPeriodDate?.let { (it.year - 1).toString() }
                    ?: stringResource(R.string.meterListNoData_noMeterData_title)
            ),
            value = meter.consumptionInSamePeriodLastYear,
            unit = meter.unit
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xs))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null updated value shows the no-data text in place of a formatted date.
            Text(
                text = stringResource(
                    R.string.metersList_welmeRen_lastReadingUpdated_label,
                    meter.updated?.let { dateFormatter.format(it) }
                        ?: stringResource(R.string.meterListNoData_noMeterData_title)
                ),
                modifier = Modifier.testTag("metersList_welmeRen_lastReading_date_label"),
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.body
            )
            // The weighted spacer takes all free width, which pushes the action button to the
            // row's end.
            Spacer(Modifier.weight(1f))
            // The button fades between two actions when isActive changes. The inactive branch
            // calls onWelmeRenClick, which in the list is wrapped to send the id together with the
            // item's isActive, here false.
            Crossfade(
                targetState = meter.isActive,
                label = "welmeRen isActive btn",
            ) { isActive ->
                if (isActive) {
                    VelvoNexButton(
                        text = stringResource(R.string.metersList_welmeRen_addReadingButton_title),
                        onClick = { onAddWelmeRenReading(meter.id) },
                    )
                } else {
                    VelvoNexButton(
                        text = stringResource(R.string.metersList_welmeRen_activateButton_title),
                        onClick = { onWelmeRenClick(meter.id) },
                    )
                }
            }
        }
    }
}

/**
 * Header shared by all three card types: icon, one-line title and one-line subtitle. The inner row
 * uses weight(1f, false), so it can shrink to let the texts ellipsize without being forced to fill
 * the width. A null title or subtitle renders as empty text.
 */
@Composable
internal fun HeaderRow(
    @DrawableRes icon: Int,
    title: String?,
    subtitle: String?,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.weight(1f, false).padding(end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative (no content description) at a fixed 26dp. Its tint switches
            // to the secondary colour when the header is disabled.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = when {
                    enabled -> VelvoNexTheme.colors.iconPrimary
                    else -> VelvoNexTheme.colors.iconSecondary
                },
            )
            Spacer(Modifier.width(VelvoNexTheme.spacing.xxs))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                // The title colour follows enabled, but the subtitle below always uses the
                // secondary colour.
                Text(
                    text = title ?: "",
                    modifier = Modifier.testTag("metersList_welmeRen_meterName_title"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.body,
                    color = if (enabled) VelvoNexTheme.colors.textPrimary else VelvoNexTheme.colors.textSecondary,
                )
                Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
                Text(
                    text = subtitle ?: "",
                    modifier = Modifier.testTag("metersList_welmeRen_meterType_title"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.bodySmall,
                    color = VelvoNexTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Secondary line of title, value and unit. FlowRow wraps the pieces onto further lines when the
 * card is too narrow for all three. A null value prints "-", and any other value is rounded to
 * zero decimals.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun InformationRow(
    title: String,
    value: Double?,
    unit: String?
) {
    FlowRow(modifier = Modifier) {
        Text(
            text = title,
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body
        )
        Text(
            text = value?.roundToString(0) ?: "-",
            style = VelvoNexTheme.typography.headline1
        )
        // The unit is shown as the string resource returned by UnitIsoCodeMapper when it returns
        // one. Otherwise the raw unit code is shown, and empty text when the unit is null, so an
        // unmapped code still appears as written.
        Text(
            text = unit?.let { UnitIsoCodeMapper.getUnitDescription(it) }?.let { stringResource(it) } ?: unit ?: "",
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

/**
 * Prominent line: the title on the left, with the value and unit pushed to the end by a weighted
 * spacer. Value and unit use alignByBaseline, so their different text sizes share a baseline,
 * while the title sits at the row's bottom. Unlike InformationRow, a null value shows the no-data
 * text, and every text dims when disabled.
 */
@Composable
private fun InformationRowBold(
    title: String,
    value: Double?,
    unit: String?,
    enabled: Boolean,
) {
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            color = when {
                enabled -> VelvoNexTheme.colors.textPrimary
                else -> VelvoNexTheme.colors.textSecondary
            },
            style = VelvoNexTheme.typography.body
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = value?.roundToString(0) ?: stringResource(R.string.meterListNoData_noMeterData_title),
            modifier = Modifier
                .alignByBaseline()
                .testTag("metersList_welmeRen_lastReading_value"),
            color = when {
                enabled -> VelvoNexTheme.colors.textPrimary
                else -> VelvoNexTheme.colors.textSecondary
            },
            style = VelvoNexTheme.typography.headline1
        )
        Text(
            text = unit?.let { UnitIsoCodeMapper.getUnitDescription(it) }
                ?.let { stringResource(it) } ?: unit ?: "",
            modifier = Modifier
                .alignByBaseline()
                .padding(start = VelvoNexTheme.spacing.xxxs),
            color = when {
                enabled -> VelvoNexTheme.colors.textPrimary
                else -> VelvoNexTheme.colors.textSecondary
            },
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

/**
 * Card body for an automatic consumption device. It is never dimmed, since it always passes
 * enabled = true. All year labels come from maxConsumptionInThisPeriodDate. Two rows fall back to
 * today's date when it is null, while the forecast row shows the no-data text instead.
 */
@Composable
internal fun AutomaticDeviceConsumptionCardContent(
    consumption: MetersListItem.AutomaticDeviceConsumption,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This when must stay exhaustive over UtilityType, because it has no else branch. Each
        // branch pairs an icon with the label used in the subtitle.
        val (icon, utilityType) = when (consumption.utilityType) {
            UtilityType.ELECTRICITY -> Pair(
                R.drawable.ic_electricity,
                R.string.new_meterLinkDeviceUtilityTypeSelector_electricity_title
            )

            UtilityType.DISTRICT_HEATING -> Pair(
                R.drawable.ic_circle_temperature,
                R.string.new_meterCategorySelector_districtHeating_title
            )

            UtilityType.GAS -> Pair(
                R.drawable.ic_fire,
                R.string.new_meterCategorySelector_gas_title
            )

            UtilityType.WATER -> Pair(
                R.drawable.ic_water_pure,
                R.string.new_meterUtilityTypeSelector_water_title
            )
        }

        HeaderRow(
            icon = icon,
            title = consumption.name,
            subtitle = stringResource(R.string.meterListAutomaticDeviceCard_subTitle, stringResource(utilityType)),
            enabled = true,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        // With a null date, the current year is used. For example, during 2025 this row reads 2025
        // and the previous-year row below reads 2024.
        InformationRowBold(
            title = stringResource(
                R.string.meterListAutomaticDeviceCard_consumptionInYear_title,
                (consumption.maxConsumptionInThisPeriodDate ?: LocalDate.now()).year
            ),
            value = consumption.consumptionInThisPeriod,
            unit = consumption.unit,
            enabled = true,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
        // This row shows the forecast value. Its year is null-safe only through the no-data text,
        // so it can read differently from the bold row above when the date is null.
        InformationRow(
            title = stringResource(
                R.string.meterListAutomaticDeviceCard_currentYear_title,
                consumption.maxConsumptionInThisPeriodDate?.year
                    ?: stringResource(R.string.meterListNoData_noMeterData_title)
            ),
            value = consumption.forecastInThisPeriod,
            unit = consumption.unit
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
        // This row uses the same fallback as the bold row minus one year. It is converted to a
        // string here, while the rows above pass the year as an Int to the format resource.
        InformationRow(
            title = stringResource(
                R.string.meterListAutomaticDeviceCard_previousYear_title,
                ((consumption.maxConsumptionInThisPeriodDate ?: LocalDate.now()).year - 1).toString()
            ),
            value = consumption.consumptionInSamePeriodLastYear,
            unit = consumption.unit
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        // A null updated value shows the no-data text; otherwise the value goes through the shared
        // dateFormatter.
        Text(
            text = stringResource(
                R.string.meterListAutomaticDeviceCard_updated_title,
                consumption.updated?.let { dateFormatter.format(it) }
                    ?: stringResource(R.string.meterListNoData_noMeterData_title)
            ),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body
        )
    }
}

/**
 * Card body for an automatic production device. It always uses the solar icon and a fixed
 * subtitle, so it needs no type mapping. Both value rows take their year from
 * maxConsumptionInThisPeriodDate, falling back to today's year when it is null. The second row
 * shows netExchange and not a previous-year figure.
 */
@Composable
internal fun AutomaticDeviceProductionCardContent(
    production: MetersListItem.AutomaticDeviceProduction,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderRow(
            icon = R.drawable.ic_product_solar,
            title = production.name,
            subtitle = stringResource(R.string.meterList_electricitySolarPanelProductionSubTitle_title),
            enabled = true,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        InformationRowBold(
            title = stringResource(
                R.string.meterListAutomaticDeviceCard_productionInYear_title,
                (production.maxConsumptionInThisPeriodDate ?: LocalDate.now()).year
            ),
            value = production.productionInThisPeriod,
            unit = production.unit,
            enabled = true,
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
        InformationRow(
            title = stringResource(
                R.string.meterListAutomaticDeviceCard_thisYear_title,
                (production.maxConsumptionInThisPeriodDate ?: LocalDate.now()).year
            ),
            value = production.netExchange,
            unit = production.unit
        )
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
        Text(
            text = stringResource(
                R.string.meterListAutomaticDeviceCard_updated_title,
                production.updated?.let { dateFormatter.format(it) }
                    ?: stringResource(R.string.meterListNoData_noMeterData_title)
            ),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body
        )
    }
}

/**
 * Card wrapper shared by every list row. The outer 4dp padding comes before the background, so it
 * forms the gap between cards. The background uses the token shape, and the inner 8dp padding
 * insets the content. The row is clickable only when onClick is non-null; otherwise it ignores
 * taps. When temporary is true, the placeholder modifier is applied over the shaped background.
 */
@Composable
fun MetersListItem(
    isActive: Boolean,
    temporary: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // Inactive rows use the secondary surface, so they stand apart from the standard card colour.
    val backgroundColor = if (isActive) {
        VelvoNexTheme.colors.surfaceCard
    } else {
        VelvoNexTheme.colors.surfaceSecondary
    }

    Box(
        modifier = modifier
            .padding(MetersListTokens.smallSpacing)
            .fillMaxWidth()
            .background(backgroundColor, MetersListTokens.shape)
            .clickable(
                enabled = onClick != null,
                onClick = onClick ?: {},
            )
            .velvoNexPlaceholder(temporary)
            .padding(MetersListTokens.largeSpacing),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

/**
 * Spacing and shape shared by the list container and every card, so the list's clip and each
 * card's background follow the same corner radius.
 */
private object MetersListTokens {
    val smallSpacing = 4.dp
    val largeSpacing = 8.dp
    val shape: Shape
        /**
         * The getter is composable because it reads the current theme, so the shape can only be
         * taken inside composition.
         */
        @Composable get() = VelvoNexTheme.shapes.radiusS
}
