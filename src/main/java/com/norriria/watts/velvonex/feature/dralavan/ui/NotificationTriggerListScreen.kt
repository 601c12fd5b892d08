/*
 * Shows notification triggers from all locations in one list, with a button above it to add a new
 * trigger. The public screen collects a Result from the view model and passes it, with the
 * navigation callbacks, to a scaffold that holds the top bar, the add button and the list. The
 * list flattens each location's triggers into pairs of location name and trigger. It draws a
 * placeholder while loading and an empty-state message when no pairs remain. Each row takes its
 * title from listTitle, its icon from the trigger's kind and its highlight from whether the rule
 * is active; tapping a row hands the rule back to the caller.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.VelvoNexNavigationBackArrow
import com.norriria.watts.core.ui.components.VelvoNexNavigationClose
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.extensions.toPlainStringOptimizeFraction
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.component.unit
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel
import com.norriria.watts.velvonex.feature.dralavan.ui.model.NotificationTriggerUiModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger

@Composable
fun NotificationTriggerListScreen(
    viewModel: NotificationTriggerListViewModel,
    onClickNotificationTrigger: (BaseNotificationTrigger) -> Unit,
    onAddNewTrigger: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegated read recomposes the screen on each new Result.
    val result by viewModel.dralaVanResult.collectAsStateWithLifecycle()
    // Everything below this call works on plain values and callbacks, so none of it depends on the
    // view model.
    NotificationTriggerListScaffold(result, onClickNotificationTrigger, onAddNewTrigger, onBack, onClose)
}

/**
 * Empty state: an icon and a message centered in whatever space the caller's modifier gives the
 * column.
 */
@Composable
private fun NoTriggers(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_water_drop),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = VelvoNexTheme.colors.iconSecondary
        )

        Spacer(Modifier.height(VelvoNexTheme.spacing.m))

        Text(
            stringResource(id = R.string.notification_trigger_list_no_triggers_title),
            modifier = Modifier.testTag("notifications_triggerList_noTriggers_description_addTrigger"),
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textSecondary)
        )

        // Adds the same gap below the text as above it, so the centered group is padded evenly on
        // both sides.
        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
    }
}

/**
 * The ColumnScope receiver lets the list use weight(1f), so it fills the height left under the add
 * button.
 */
@Composable
private fun ColumnScope.NotificationTriggerList(
    result: Result<List<LocationDralaVanUiModel>>,
    onClickNotificationTrigger: (BaseNotificationTrigger) -> Unit
) {
    // The scroll state is remembered outside the Crossfade, so it survives when the content
    // switches to the empty state and back.
    val state = rememberLazyListState()
    // clip comes before the placeholder and background, so both are drawn inside the rounded
    // shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .clip(VelvoNexTheme.shapes.radiusL)
            .velvoNexPlaceholder(visible = result is Result.Loading)
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .padding(horizontal = VelvoNexTheme.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a Success yields rows; Loading and every other Result give an empty list. Example:
        // "Home" with 2 triggers and "Cabin" with 1 give 3 pairs in that order: Home, Home, Cabin.
        // While loading, the empty state therefore sits under the placeholder.
        val triggers = (result as? Result.Success)?.value
            ?.flatMap { location -> location.dralaVan.map { location.locationName to it } }
            ?: emptyList()
        // The target is only the emptiness flag, so the fade runs when the content switches
        // between the empty state and the list, not on every change to the list.
        Crossfade(
            targetState = triggers.isEmpty(),
            label = "triggers content crossfade"
        ) {
            if (it) {
                NoTriggers(Modifier.weight(1f))
            } else {
                LazyColumn(
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xxs)
                ) {
                    // Each element is a Pair, destructured into the location name and the
                    // trigger's UI model.
                    itemsIndexed(triggers) { index, (locationName, item) ->
                        val trigger = item.rule
                        // lastIndex is taken over the flattened list, so dividers also separate
                        // rows of different locations, and only the final row has none.
                        val isLastItem = index == triggers.lastIndex
                        NotificationTriggerItem(
                            onClick = { onClickNotificationTrigger(trigger) },
                            isHighlighted = trigger.isActive,
                            title = listTitle(item),
                            subtitle = locationName,
                            // Device triggers show their meter type's icon; location triggers the
                            // spot-price icon for spot-price rules and the gas icon for any other.
                            iconRes = when (item) {
                                is NotificationTriggerUiModel.DeviceNotificationTriggerUiModel -> when (item.utilityType) {
                                    // This when has no else branch, so adding a UtilityType value
                                    // stops compilation here until the new type gets an icon.
                                    UtilityType.ELECTRICITY -> R.drawable.devicetypeiconsfill_electricity
                                    UtilityType.WATER -> R.drawable.devicetypeiconsfill_watermeter
                                    UtilityType.GAS -> R.drawable.devicetypeiconsfill_gas
                                    UtilityType.DISTRICT_HEATING -> R.drawable.devicetypeiconsfill_heating
                                }
                                is NotificationTriggerUiModel.LocationNotificationTriggerUiModel -> when (item.rule) {
                                    is SpotPricesTrigger -> R.drawable.devicetypeiconsfill_spotprices
                                    else -> R.drawable.devicetypeiconsfill_gas
                                }
                            }
                        )
                        if (!isLastItem) {
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(VelvoNexTheme.spacing.xxs))
    }
}

// The row's title names the alert with its threshold, where it has one, and the meter's unit.
@Composable
private fun listTitle(item: NotificationTriggerUiModel): String = when (val rule = item.rule) {
    is OperationalStatusTrigger -> stringResource(R.string.notification_trigger_not_communicating_list_title)
    is OverrunTrigger -> when (rule.notificationType) {
        // The overrun threshold is passed to the string as it is, with no number formatting and no
        // unit, unlike the threshold-exceeded titles below.
        OverrunTriggerType.DAILY -> stringResource(R.string.notification_trigger_consumption_exceeds_previous_day_list_title, rule.threshold)
        OverrunTriggerType.QUARTERLY -> stringResource(R.string.notification_trigger_consumption_exceeds_previous_quarter_title, rule.threshold)
    }
    is StatusChangeTrigger -> when (rule.notificationType) {
        // Each status change maps to one fixed title that has no arguments.
        StatusChangeTriggerType.GREEN_TO_YELLOW -> stringResource(R.string.notification_trigger_consumption_status_green_list_title)
        StatusChangeTriggerType.YELLOW_TO_RED -> stringResource(R.string.notification_trigger_consumption_status_yellow_list_title)
    }
    is ThresholdExceededTrigger -> stringResource(
        when (rule.notificationType) {
            // This inner when only picks the resource id; both cases share the same two format
            // arguments.
            ThresholdExceededTriggerType.DAILY -> R.string.notification_trigger_exceeds_daily_list_title
            ThresholdExceededTriggerType.HOURLY -> R.string.notification_trigger_exceeds_hourly_list_title
        },
        rule.threshold.toPlainStringOptimizeFraction(),
        unit((item as NotificationTriggerUiModel.DeviceNotificationTriggerUiModel).deviceUnit),
    )
    is WaterTrigger -> when (rule.notificationType) {
        WaterTriggerType.BURST -> stringResource(R.string.notification_trigger_burst_list_title)
        WaterTriggerType.LEAKAGE -> stringResource(R.string.notification_trigger_continuous_flow_list_title)
        // Each of the three water trigger kinds has its own fixed title.
        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> stringResource(R.string.notification_trigger_various_rates_list_title)
    }
    is SpotPricesTrigger -> stringResource(R.string.notification_trigger_spot_prices_list_title)
    else -> stringResource(R.string.notification_trigger_unknown_list_title)
}

/**
 * Lays out the top bar, with back and close actions, over a column that holds the add button first
 * and the list under it.
 */
@Composable
private fun NotificationTriggerListScaffold(
    result: Result<List<LocationDralaVanUiModel>>,
    onClickNotificationTrigger: (BaseNotificationTrigger) -> Unit,
    onAddNewTrigger: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                title = stringResource(id = R.string.notification_trigger_list_title),
                navigationIcon = { modifier ->
                    VelvoNexNavigationBackArrow(
                        modifier = modifier,
                        onClick = onBack
                    )
                },
                actions = {
                    VelvoNexNavigationClose(
                        modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.m),
                        onClick = onClose
                    )
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = VelvoNexTheme.spacing.s)
                .padding(top = VelvoNexTheme.spacing.xs),
            verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The add button is always shown, also over an empty list: it is the only way to add
            // the first alert. The horizontal padding is applied before the top padding. Both
            // shrink the button inside the full-width column.
            VelvoNexButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VelvoNexTheme.spacing.xs)
                    .padding(top = VelvoNexTheme.spacing.l)
                    .testTag("notifications_triggerList_buttons_addTrigger"),
                text = stringResource(id = R.string.notification_trigger_list_add_new),
                onClick = onAddNewTrigger,
            )

            // Placed after the button inside the same column, the list takes the remaining height
            // through its weight.
            NotificationTriggerList(result, onClickNotificationTrigger)
        }
    }
}

/**
 * One tappable card row. isHighlighted, set from the rule's isActive, controls the icon tint, the
 * title color and whether the trailing alert icon appears. iconRes falls back to a thermometer
 * when no icon is given.
 */
@Composable
private fun NotificationTriggerItem(
    onClick: () -> Unit,
    isHighlighted: Boolean,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_thermometer
) {
    // clickable comes after clip, so the ripple stays inside the rounded shape. It also comes
    // before padding, so the whole card, padding included, responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusS)
            .background(VelvoNexTheme.colors.surfaceCard)
            .clickable(onClick = onClick)
            .padding(VelvoNexTheme.spacing.s)
            .testTag("notifications_triggerList_cell"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Icon size follows the font scale, capped at 1.5x
        Box(
            modifier = Modifier.size(34.dp * minOf(LocalDensity.current.fontScale, 1.5f)),
            contentAlignment = Alignment.Center
        ) {
            // Uses the same scaled size as its Box. Example: a font scale of 1.2 gives 40.8dp,
            // while a scale of 2.0 is capped at 1.5 and gives 51dp.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(34.dp * minOf(LocalDensity.current.fontScale, 1.5f)),
                tint = if (isHighlighted) VelvoNexTheme.colors.iconPrimary else VelvoNexTheme.colors.iconSecondary
            )
        }
        Spacer(Modifier.width(VelvoNexTheme.spacing.s))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all the width the alert icon does not use, which
            // pushes the icon to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = VelvoNexTheme.typography.body.copy(
                        if (isHighlighted) {
                            VelvoNexTheme.colors.highlightTextPrimary
                        } else {
                            VelvoNexTheme.colors.textSecondary
                        }
                    )
                )
                Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
                // The subtitle is cut to one line with an ellipsis, while the title has no line
                // limit and wraps.
                Text(
                    text = subtitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = VelvoNexTheme.typography.bodySmall.copy(color = VelvoNexTheme.colors.textSecondary)
                )
            }
            // The alert icon appears only for inactive rules and animates in and out when
            // isHighlighted changes. The intrinsic-minimum size keeps its slot no larger than the
            // icon.
            AnimatedVisibility(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Min)
                    .padding(start = VelvoNexTheme.spacing.xxs),
                visible = isHighlighted.not()
            ) {
                // This icon has its own clickable with the same onClick, so a tap on it handles
                // the event itself instead of reaching the row, with the same result.
                Icon(
                    modifier = Modifier.clickable(onClick = onClick),
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = null,
                    tint = VelvoNexTheme.colors.iconPrimary
                )
            }
        }
    }
}
