/*
 * Builds the screen where the user picks which kind of notification trigger to create.
 * SelectNotificationTypeScreen collects the view model's uiState and hands its current value to
 * SelectNotificationTypeScreenContent, routing every card tap back to viewModel.onRuleSelected.
 * The content shows a progress bar while loading; otherwise it shows a fixed list of cards, each
 * bound to one trigger constant. Three water cards appear only when their show flags are set. Each
 * card's selected flag is whether availableRules contains that card's trigger, and
 * NotificationTypeItem draws the card through DefaultNotificationKey.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.gray800
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType

@Composable
fun SelectNotificationTypeScreen(
    viewModel: SelectNotificationTypeViewModel,
    onOperationalStatusInfoClick: () -> Unit,
) {
    // collectAsState makes this composable recompose whenever uiState emits. Because state.value
    // is read when the content is built, each new emission redraws the list with fresh loading,
    // flag and availableRules values.
    val state: State<SelectNotificationTypeUiState> = viewModel.uiState.collectAsState()

    WattsScaffold {
        // The content takes plain state and callbacks instead of the view model. That lets the
        // previews below call it directly with a SelectNotificationTypeUiState and no-op lambdas.
        SelectNotificationTypeScreenContent(
            uiState = state.value,
            onRuleSelected = { notificationRule ->
                viewModel.onRuleSelected(notificationRule)
            },
            onOperationalStatusInfoClick = onOperationalStatusInfoClick
        )
    }
}

@Composable
fun SelectNotificationTypeScreenContent(
    uiState: SelectNotificationTypeUiState,
    onRuleSelected: (BaseNotificationTriggerType) -> Unit,
    onOperationalStatusInfoClick: () -> Unit
) {
    // Modifier order matters here. The background is applied first, so it also fills the padded
    // margin. verticalScroll comes after padding, so the scrolling region sits inside that margin
    // and content scrolls within it.
    Column(
        modifier = Modifier
            .background(Color(0xFFF3F3F7))
            .padding(WattsTheme.paddings.content)
            .verticalScroll(rememberScrollState())
    ) {
        // While isLoading is true, only the bar is composed and none of the cards exist. No rule
        // can be chosen until the state reports loading finished.
        if (uiState.isLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = gray800
            )
        } else {
            // selected comes only from availableRules.contains, not from any tap on this screen.
            // The onClick is attached whatever selected is, so a tap always sends the card's
            // trigger to onRuleSelected.
            NotificationTypeItem(
                selected = uiState.availableRules.contains(OverrunTriggerType.QUARTERLY),
                iconRes = R.drawable.ic_threshold_notification,
                titleRes = R.string.value_80_monthly_forecast,
                onClick = { onRuleSelected(OverrunTriggerType.QUARTERLY) }
            )

            // YELLOW_TO_RED and GREEN_TO_YELLOW are separate StatusChangeTriggerType values. Each
            // gets its own card, title and icon, and is checked in availableRules independently.
            NotificationTypeItem(
                selected = uiState.availableRules.contains(StatusChangeTriggerType.YELLOW_TO_RED),
                iconRes = R.drawable.ic_repeat_notification,
                titleRes = R.string.notification_red,
                onClick = { onRuleSelected(StatusChangeTriggerType.YELLOW_TO_RED) }
            )

            NotificationTypeItem(
                selected = uiState.availableRules.contains(StatusChangeTriggerType.GREEN_TO_YELLOW),
                iconRes = R.drawable.ic_one_time_notification,
                titleRes = R.string.notification_yellow,
                onClick = { onRuleSelected(StatusChangeTriggerType.GREEN_TO_YELLOW) }
            )

            NotificationTypeItem(
                selected = uiState.availableRules.contains(OverrunTriggerType.DAILY),
                iconRes = R.drawable.ic_overrun_notification,
                titleRes = R.string.overrun_notification,
                onClick = { onRuleSelected(OverrunTriggerType.DAILY) }
            )

            // Each of the three water cards is gated by its own flag. When the flag is false, the
            // card is not composed at all, so its trigger cannot be sent from this screen. For
            // example, showLeakageNotifications false with the other two true shows BURST and
            // CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION only.
            if (uiState.showBurstNotifications) {
                NotificationTypeItem(
                    selected = uiState.availableRules.contains(WaterTriggerType.BURST),
                    iconRes = R.drawable.ic_burst_notification,
                    titleRes = R.string.burst_alert_notification,
                    onClick = { onRuleSelected(WaterTriggerType.BURST) }
                )
            }

            if (uiState.showLeakageNotifications) {
                NotificationTypeItem(
                    selected = uiState.availableRules.contains(WaterTriggerType.LEAKAGE),
                    iconRes = R.drawable.ic_leakage_notification,
                    titleRes = R.string.leakage_alert_notification,
                    onClick = { onRuleSelected(WaterTriggerType.LEAKAGE) }
                )
            }

            if (uiState.showFlowNotification) {
                NotificationTypeItem(
                    selected = uiState.availableRules.contains(WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION),
                    iconRes = R.drawable.ic_flow_notification,
                    titleRes = R.string.flow_notification,
                    onClick = { onRuleSelected(WaterTriggerType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION) }
                )
            }

            // The daily and hourly threshold cards share one drawable. Only their title strings
            // and trigger constants tell them apart.
            NotificationTypeItem(
                selected = uiState.availableRules.contains(ThresholdExceededTriggerType.DAILY),
                iconRes = R.drawable.ic_threhold_daily_notification,
                titleRes = R.string.energy_consumption_daily_alert_notification,
                onClick = { onRuleSelected(ThresholdExceededTriggerType.DAILY) }
            )
            NotificationTypeItem(
                selected = uiState.availableRules.contains(ThresholdExceededTriggerType.HOURLY),
                iconRes = R.drawable.ic_threhold_daily_notification,
                titleRes = R.string.energy_consumption_hourly_alert_notification,
                onClick = { onRuleSelected(ThresholdExceededTriggerType.HOURLY) }
            )

            NotificationTypeItem(
                selected = uiState.availableRules.contains(SpotPricesTriggerType.DAILY),
                iconRes = R.drawable.ic_spot_price_notification,
                titleRes = R.string.spot_prices_notification,
                onClick = { onRuleSelected(SpotPricesTriggerType.DAILY) }
            )

            // This is the only card in the list that passes onInfoClick. Every other card leaves
            // it at the null default of NotificationTypeItem.
            NotificationTypeItem(
                selected = uiState.availableRules.contains(OperationalStatusTriggerType.DAILY),
                iconRes = R.drawable.ic_operational_status,
                titleRes = R.string.malfunction_and_suboptimal_water_flow,
                onClick = { onRuleSelected(OperationalStatusTriggerType.DAILY) },
                onInfoClick = onOperationalStatusInfoClick
            )
        }
    }
}

/**
 * Renders one selectable card plus a spacer below it. The clickable modifier is on the Card, so a
 * tap anywhere on the content drawn by DefaultNotificationKey runs onClick. onInfoClick is handed
 * through unchanged as onInfoClickAction, leaving it to DefaultNotificationKey to decide what a
 * separate info action does. Every call in this file sets iconRes, titleRes and selected
 * explicitly, so the defaults are not used here.
 */
@Composable
fun NotificationTypeItem(
    @DrawableRes iconRes: Int = 0,
    @StringRes titleRes: Int = 0,
    selected: Boolean = true,
    onClick: () -> Unit,
    onInfoClick: (() -> Unit)? = null
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Card(
            modifier = Modifier.clickable(onClick = onClick),
            shape = MaterialTheme.shapes.small,
            elevation = 0.dp
        ) {
            DefaultNotificationKey(
                selected = selected,
                onInfoClickAction = onInfoClick,
                iconRes = iconRes,
                titleRes = titleRes
            )
        }
        // A transparent Divider with 3.dp padding draws nothing visible. It only adds vertical
        // space between consecutive cards in the parent Column.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(3.dp),
            color = Color.Transparent
        )
    }
}

/**
 * All three previews build the same default SelectNotificationTypeUiState() with no arguments.
 * Each one renders whatever that default holds for isLoading, the show flags and availableRules,
 * whatever its preview name says.
 */
@Preview(name = "Loading data")
@Composable
fun SelectNotificationTypeScreenContentPreview_Loading() {
    // The callbacks are empty lambdas, so tapping a card or the info action in the preview has no
    // effect.
    SelectNotificationTypeScreenContent(
        uiState = SelectNotificationTypeUiState(),
        onRuleSelected = {},
        onOperationalStatusInfoClick = {}
    )
}

@Preview(name = "No automatic devices")
@Composable
fun SelectNotificationTypeScreenContentPreview_NoDevices() {
    SelectNotificationTypeScreenContent(
        uiState = SelectNotificationTypeUiState(),
        onRuleSelected = {},
        onOperationalStatusInfoClick = {}
    )
}

@Preview(name = "Has automatic device")
@Composable
fun SelectNotificationTypeScreenContentPreview_WithDevices() {
    SelectNotificationTypeScreenContent(
        uiState = SelectNotificationTypeUiState(),
        onRuleSelected = {},
        onOperationalStatusInfoClick = {}
    )
}
