/*
 * Shows the list of notification trigger types a user can choose from when creating a
 * notification, and reports which one was tapped. The view model's Result flows into
 * AvailableNotificationTriggerListScreen, which passes it with one dispatching click lambda to the
 * scaffold. NotificationTriggerList maps the Result into a ScreenUIState and crossfades between
 * placeholder rows, an error text, an empty message and the real rows. Each row's title, icon and
 * tint are looked up from the map and extension properties at the bottom. The description map at
 * the end is not read by any code in this file.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.VelvoNexCreateFlowTopBar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf

/**
 * Entry composable: every click on a row reaches exactly one of the typed callbacks, chosen by the
 * row's concrete trigger class.
 */
@Composable
internal fun AvailableNotificationTriggerListScreen(
    viewModel: AvailableNotificationTriggerListViewModel,
    onSpotPriceClick: (SpotPricesTriggerType) -> Unit,
    onThresholdClick: (ThresholdExceededTriggerType) -> Unit,
    onHeatingOperationalTriggerClick: (OperationalStatusTriggerType) -> Unit,
    onWaterTriggerClick: (WaterTriggerType) -> Unit,
    onStatusChangeClick: (StatusChangeTriggerType) -> Unit,
    onOverrunTriggerClick: (OverrunTriggerType) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // last collected value is shown while the screen is in the background.
    val screenState by viewModel.availableDralaVanResult.collectAsStateWithLifecycle()
    // Remembered without keys, so the lambda keeps the callbacks given on first composition and
    // stays one stable instance for the children. A subtype not listed, matched by the else
    // branch, is silently ignored; for example StatusChangeTriggerType.GREEN_TO_YELLOW goes to
    // onStatusChangeClick.
    val onItemClicked = remember {
        { type: BaseNotificationTriggerType ->
            when (type) {
                is ThresholdExceededTriggerType -> onThresholdClick(type)
                is OperationalStatusTriggerType -> onHeatingOperationalTriggerClick(type)
                is SpotPricesTriggerType -> onSpotPriceClick(type)
                is WaterTriggerType -> onWaterTriggerClick(type)
                is StatusChangeTriggerType -> onStatusChangeClick(type)
                is OverrunTriggerType -> onOverrunTriggerClick(type)
                else -> Unit
            }
        }
    }
    AvailableNotificationTriggerListScaffold(
        screenState,
        onItemClicked,
        onBack,
        onClose
    )
}

/**
 * Lays out the create-flow top bar, a heading and the trigger list; it holds no state of its own.
 */
@Composable
private fun AvailableNotificationTriggerListScaffold(
    screenState: Result<List<BaseNotificationTriggerType>>,
    onTriggerItemClicked: (BaseNotificationTriggerType) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = {
            VelvoNexCreateFlowTopBar(
                title = R.string.createNotification_titleCreate,
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = VelvoNexTheme.spacing.s)
                        .padding(vertical = VelvoNexTheme.spacing.xs),
                    style = VelvoNexTheme.typography.subHeadline.copy(color = VelvoNexTheme.colors.textPrimary),
                    text = stringResource(R.string.createNotification_triggerList_title),
                )
                // Called inside this Column's scope because NotificationTriggerList needs
                // ColumnScope to take the remaining height with weight.
                NotificationTriggerList(screenState, onTriggerItemClicked)
            }
        }
    )
}

/**
 * A ColumnScope extension so weight(1f) can give the rounded list panel all height left under the
 * heading.
 */
@Composable
private fun ColumnScope.NotificationTriggerList(
    screenState: Result<List<BaseNotificationTriggerType>>,
    onTriggerItemClicked: (BaseNotificationTriggerType) -> Unit,
) {
    // One list state is shared by the loading and the loaded LazyColumn, so both read and write
    // the same scroll position across the crossfade.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .clip(VelvoNexTheme.shapes.radiusL)
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .padding(horizontal = VelvoNexTheme.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on screenState, so the mapping reruns only when a Result that is not equal to the
        // previous one arrives. A Success with an empty list becomes SuccessWithoutTriggers; any
        // other Success keeps its list.
        val uiState = remember(screenState) {
            // Used as an expression, this when must cover every Result case; Loading is matched by
            // equality because it is a single object.
            when (screenState) {
                is Result.Error -> ScreenUIState.Error(screenState.exception)
                Result.Loading -> ScreenUIState.Loading
                is Result.Success ->
                    if (screenState.value.isEmpty()) ScreenUIState.SuccessWithoutTriggers
                    else ScreenUIState.SuccessWithTriggers(screenState.value)
            }
        }
        // Crossfade compares target states by equality, so a new SuccessWithTriggers holding an
        // equal list does not start a fade.
        Crossfade(
            targetState = uiState,
            label = "triggers content crossfade",
            content = { state ->
                when(state) {
                    is ScreenUIState.Error -> Text(state.exception.message ?: state.exception.localizedMessage ?: "")
                    // Shows 20 placeholder rows while loading; index 19 is the last of them.
                    ScreenUIState.Loading -> LazyColumn(state = listState) {
                        items(20) {
                            // TriggerLoader will fill rest of the screen to prevent scrolling
                            TriggerLoader(modifier = if (it == 19) {
                                Modifier.fillParentMaxHeight()
                            } else {
                                Modifier
                            })

                            // Gives 19 dividers for 20 placeholders: one between each pair and
                            // none after the last row.
                            if(it != 19) HorizontalDivider(color = VelvoNexTheme.colors.backgroundSurface)
                        }
                    }
                    // fillMaxSize lets NoTriggers centre its label in the whole panel.
                    ScreenUIState.SuccessWithoutTriggers -> NoTriggers(modifier = Modifier.fillMaxSize())
                    is ScreenUIState.SuccessWithTriggers -> LazyColumn(state = listState) {
                        // Keyed by the trigger type itself, which is unique in the list. Titles
                        // come from triggerTypeTitles, and a type missing there shows an empty
                        // title.
                        itemsIndexed(
                            items = state.triggers,
                            key = { _, it -> it }
                        ) { index, notificationTriggerType ->
                            NotificationTriggerItem(
                                iconRes = notificationTriggerType.icon,
                                color = notificationTriggerType.iconColor,
                                title = triggerTypeTitles[notificationTriggerType]?.let { stringResource(it) } ?: "",
                                onClick = { onTriggerItemClicked(notificationTriggerType) },
                                // Fill the remaining space to prevent scrolling
                                modifier = if (state.triggers.lastIndex == index) {
                                    // Only the row whose index equals lastIndex stretches; with
                                    // three triggers, index 2 does and indexes 0 and 1 keep their
                                    // natural height.
                                    Modifier.fillParentMaxHeight()
                                } else {
                                    Modifier
                                }
                            )

                            // Compares by equality with the last element rather than by index.
                            // This skips the divider only for the last row because keys are
                            // unique, and a duplicate key would make LazyColumn throw. With A, B,
                            // C, dividers follow A and B.
                            if (
                                notificationTriggerType != state.triggers.last()
                            ) {
                                HorizontalDivider(color = VelvoNexTheme.colors.backgroundSurface)
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Centred message for a successful load that returned no trigger types.
 */
@Composable
private fun NoTriggers(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.createNotification_triggerList_noTriggers_label),
            modifier = Modifier,
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textSecondary),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * One tappable row with an icon box and a title. A null color falls back to the theme's primary
 * icon colour. With showPlaceholder true, both the icon box and the title are covered by the
 * placeholder shape.
 */
@Composable
internal fun NotificationTriggerItem(
    @DrawableRes iconRes: Int,
    color: Color?,
    title: String,
    onClick: () -> Unit,
    showPlaceholder: Boolean = false,
    modifier: Modifier
) {
    // Modifier order matters: clip comes before background and clickable so both the fill and the
    // press ripple follow the rounded shape. padding comes after clickable, so the touch area
    // includes the padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusS)
            .background(VelvoNexTheme.colors.surfaceCard)
            .clickable(onClick = onClick)
            .padding(VelvoNexTheme.spacing.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon size grows with the font scale, capped at 1.5. A fontScale of 1.2 gives 40.8dp, and
        // any scale of 1.5 or more gives 51dp. Box and icon share this formula, so the placeholder
        // matches the icon exactly.
        Box(
            modifier = Modifier
                .size(34.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f))
                .velvoNexPlaceholder(
                    visible = showPlaceholder,
                    shape = VelvoNexTheme.shapes.radiusXXL,
                ),
            contentAlignment = Alignment.Center
        ) {
            // Null contentDescription marks the icon as decorative, because the title next to it
            // carries the meaning. A tint of Color.Unspecified, as the loader passes, draws the
            // icon without any tint.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(34.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f)),
                tint = color ?: VelvoNexTheme.colors.iconPrimary
            )
        }
        // Fixed theme gap between icon and title; it does not scale with the font.
        Spacer(Modifier.width(VelvoNexTheme.spacing.s))
        // fillMaxWidth makes the title's placeholder span the rest of the row even when the title
        // is empty, as it is in the loader.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .velvoNexPlaceholder(
                    visible = showPlaceholder,
                    shape = VelvoNexTheme.shapes.radiusXS,
                ),
            text = title,
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary)
        )
    }
}

/**
 * A placeholder row used while loading; it has an empty title and a click that does nothing.
 */
@Composable
internal fun TriggerLoader(
    modifier: Modifier = Modifier
) {
    // remember keeps one no-op lambda instance across recompositions instead of creating a new one
    // each time.
    NotificationTriggerItem(
        iconRes = R.drawable.ic_circle,
        color = Color.Unspecified,
        title = "",
        showPlaceholder = true,
        onClick = remember { {} },
        modifier = modifier
    )
}

/**
 * The title string of each trigger type; a type missing here shows an empty title.
 */
internal val triggerTypeTitles =
    persistentMapOf<BaseNotificationTriggerType, Int>(
        OperationalStatusTriggerType.DAILY to R.string.createNotification_triggerList_triggerTypeTitle_heatingOperationalStatus,
        OverrunTriggerType.DAILY to R.string.createNotification_triggerList_triggerTypeTitle_dailyConsumptionOverrun,
        OverrunTriggerType.QUARTERLY to R.string.createNotification_triggerList_triggerTypeTitle_periodConsumptionOverrun,
        StatusChangeTriggerType.GREEN_TO_YELLOW to R.string.createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeToYellow,
        StatusChangeTriggerType.YELLOW_TO_RED to R.string.createNotification_triggerList_triggerTypeTitle_consumptionStatusChangeToRed,
        ThresholdExceededTriggerType.HOURLY to R.string.createNotification_triggerList_triggerTypeTitle_hourConsumptionThresholdExceeded,
        ThresholdExceededTriggerType.DAILY to R.string.createNotification_triggerList_triggerTypeTitle_dayConsumptionThresholdExceeded,
        WaterTriggerType.BURST to R.string.createNotification_triggerList_triggerTypeTitle_waterExcessiveFlowBurst,
        WaterTriggerType.LEAKAGE to R.string.createNotification_triggerList_triggerTypeTitle_waterExcessiveFlowLeakage,
        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION to R.string.createNotification_triggerList_triggerTypeTitle_noHourWithoutConsumptionWithinADay,
        SpotPricesTriggerType.DAILY to R.string.createNotification_triggerList_triggerTypeTitle_gridAreaPricesUpdated
    )

/**
 * UI states derived from the Result. Data objects and data classes give value equality, which
 * remember and Crossfade rely on to detect changes.
 */
sealed interface ScreenUIState {
    data object Loading : ScreenUIState
    data object SuccessWithoutTriggers : ScreenUIState
    data class SuccessWithTriggers(val triggers: List<BaseNotificationTriggerType>) : ScreenUIState
    data class Error(val exception: Throwable) : ScreenUIState
}

// The icon of each trigger type's row, as the compiled list cell picks it; each water trigger has
// its own.
@get:DrawableRes
private val BaseNotificationTriggerType.icon: Int
    get() = when (this) {
        is OperationalStatusTriggerType -> R.drawable.ic_traffic_bolt_fill_24
        is OverrunTriggerType -> R.drawable.ic_trending_up_24
        is StatusChangeTriggerType -> R.drawable.ic_section_insight
        is ThresholdExceededTriggerType -> R.drawable.svg_battery_low_24
        // Water types are matched by value, not by class, so a WaterTriggerType value not listed
        // here falls through to the else icon.
        WaterTriggerType.BURST -> R.drawable.ic_water_drop_24
        WaterTriggerType.LEAKAGE -> R.drawable.ic_water_drop_outline_24
        // Matched ahead of the spot-price branch, but that order does not change the result
        // because the classes are distinct.
        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION -> R.drawable.ic_leak_24h
        is SpotPricesTriggerType -> R.drawable.devicetypeiconsfill_spotprices
        else -> R.drawable.ic_flash
    }

// Only a status change's icon is tinted, in the colour of the status it turns to.
private val BaseNotificationTriggerType.iconColor: Color?
    @Composable get() = when (this) {
        // The getter is @Composable because theme colours are read from the composition. Any non
        // status-change type gets null, and NotificationTriggerItem then tints it with the primary
        // icon colour.
        StatusChangeTriggerType.GREEN_TO_YELLOW -> VelvoNexTheme.colors.rank05
        // Only these two StatusChangeTriggerType values get a colour; any other value of that type
        // falls to null like every other type.
        StatusChangeTriggerType.YELLOW_TO_RED -> VelvoNexTheme.colors.rank06
        else -> null
    }

/**
 * The description of each trigger type shown while creating it.
 */
internal val triggerTypeDescriptions =
    persistentMapOf<BaseNotificationTriggerType, Int>(
        OperationalStatusTriggerType.DAILY to R.string.createNotification_chooseLocation_triggerTypeDescription_heatingOperationalStatus,
        OverrunTriggerType.DAILY to R.string.createNotification_chooseLocation_triggerTypeDescription_dailyConsumptionOverrun,
        OverrunTriggerType.QUARTERLY to R.string.createNotification_chooseLocation_triggerTypeDescription_periodConsumptionOverrun,
        StatusChangeTriggerType.GREEN_TO_YELLOW to R.string.createNotification_chooseLocation_triggerTypeDescription_consumptionStatusChangeToYellow,
        StatusChangeTriggerType.YELLOW_TO_RED to R.string.createNotification_chooseLocation_triggerTypeDescription_consumptionStatusChangeToRed,
        ThresholdExceededTriggerType.HOURLY to R.string.createNotification_chooseLocation_triggerTypeDescription_hourConsumptionThresholdExceeded,
        ThresholdExceededTriggerType.DAILY to R.string.createNotification_chooseLocation_triggerTypeDescription_dayConsumptionThresholdExceeded,
        WaterTriggerType.BURST to R.string.createNotification_chooseLocation_triggerTypeDescription_waterExcessiveFlowBurst,
        WaterTriggerType.LEAKAGE to R.string.createNotification_chooseLocation_triggerTypeDescription_waterExcessiveFlowLeakage,
        WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION to R.string.createNotification_chooseLocation_triggerTypeDescription_noHourWithoutConsumptionWithinADay,
        SpotPricesTriggerType.DAILY to R.string.createNotification_chooseLocation_triggerTypeDescription_gridAreaPricesUpdated
    )
