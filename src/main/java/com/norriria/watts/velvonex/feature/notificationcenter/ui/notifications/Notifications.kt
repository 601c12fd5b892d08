/*
 * Renders a notifications section: a header row with a bell button, and a paged list that turns
 * into an empty-state prompt when paging ends with nothing loaded. Notifications collects the
 * paging flow through NotificationsList. That function chooses between the empty view and
 * NotificationsListOrPlaceholder, which lays out one NotificationItem per loaded entry, skeleton
 * rows and a footer chosen from the refresh and append load states. NotificationItem turns a
 * NotificationUI into icon, colours, title, formatted time and optional location, and
 * NotificationItemContent draws them. The same layout serves as the loading skeleton through
 * NotificationLoader, and the setup callback is wired to both the header bell and the empty-state
 * button.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.notificationcenter.NotificationType
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.util.time.WattsDateTimeFormatter
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import locationui.LocationUIDetails

/**
 * Built once, when this file's top-level properties are first initialised, from the language of
 * Locale.current at that moment; every item's timestamp is formatted with it.
 */
val notificationTimeFormatter =
    WattsDateTimeFormatter.dateComprehensiveWithTimeMedium(Locale.current.language)

private val sampleNotification = Notification(
    id = "123",
    type = NotificationType.WATER_EXCESSIVE_FLOW_BURST,
    header = "header",
    body = "body",
    issuedAt = Instant.now(),
    issuedFor = Instant.now(),
    isSeen = false,
)

@Composable
fun Notifications(
    notificationsPaging: Flow<PagingData<NotificationUI>>,
    onSetupDralaVan: () -> Unit,
    modifier: Modifier = Modifier
) {
    // NotificationsList is a ColumnScope extension, so it has to be called inside this Column,
    // below the header.
    Column(modifier) {
        NotificationsSectionHeader(onSetupDralaVan)
        NotificationsList(notificationsPaging, onSetupDralaVan)
    }
}

@Composable
private fun Error(message: String, modifier: Modifier) {
    Message(message, modifier)
}

@Composable
private fun Message(text: String, modifier: Modifier) {
    // Fills the width so that TextAlign.Center centres the text across the whole row rather than
    // within the text's own measured width.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = VelvoNexTheme.typography.body.copy(fontWeight = FontWeight.Thin)
    )
}

@Composable
private fun NoMoreNotifications(modifier: Modifier = Modifier) {
    Message(stringResource(id = R.string.no_more_notifications), modifier)
}

@Composable
private fun NoNotifications(onSetupDralaVan: () -> Unit, modifier: Modifier) {
    // Vertical centring only shows if the caller gives this column more height than its content
    // needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_ring),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = VelvoNexTheme.colors.iconSecondary
        )
        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
        Text(
            text = stringResource(R.string.no_notification_alerts_configured),
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textSecondary)
        )
        Spacer(Modifier.height(VelvoNexTheme.spacing.m))
        // Calls the same setup callback as the header bell.
        VelvoNexSlimButton(
            text = stringResource(R.string.setup_notification_alerts),
            onClick = onSetupDralaVan
        )
    }
}


@Composable
private fun NotificationItem(item: NotificationUI, modifier: Modifier) {
    val colors = VelvoNexTheme.colors

    // Keyed on the notification type only; the pair is (circle background, icon tint). For
    // example, WATER_EXCESSIVE_FLOW_BURST gives rank06 behind a light40 icon, the next three
    // listed types share rank05 with iconPrimary, and any other type falls back to
    // surfaceSecondary with iconFaded.
    val iconBackgroundColor: Pair<Color, Color> = remember(item.notification.type) {
        when (item.notification.type) {
            NotificationType.WATER_EXCESSIVE_FLOW_BURST -> colors.rank06 to colors.light40
            NotificationType.WATER_EXCESSIVE_FLOW_LEAKAGE,
            NotificationType.NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY,
            NotificationType.HEATING_OPERATIONAL_DAILY_STATUS -> colors.rank05 to colors.iconPrimary
            else -> colors.surfaceSecondary to colors.iconFaded
        }
    }

    // The device's utility type decides the icon; the notification type matters only when there is
    // no device, with support-ticket comments and global notices getting the announcement icon and
    // anything else the fire icon. This when has no else branch, so it must name every UtilityType
    // value, and a new value will not compile until it is handled here.
    val icon = remember(item.device?.type, item.notification.type) {
        when (item.device?.type) {
            UtilityType.GAS -> R.drawable.ic_fire
            UtilityType.WATER -> R.drawable.ic_drop_medium
            UtilityType.DISTRICT_HEATING -> R.drawable.ic_thermometer_medium
            UtilityType.ELECTRICITY -> R.drawable.ic_bolt
            null ->
                when (item.notification.type) {
                    NotificationType.SUPPORT_TICKET_COMMENT, NotificationType.GLOBAL -> R.drawable.ic_announcement
                    else -> R.drawable.ic_fire
                }
        }
    }

    // Details exist only when both the house-type icon and the location name are known, so a
    // location whose house type is missing or not one of the three listed kinds shows nothing,
    // even if it has a name.
    val locationDetails = remember(item.location) {
        val houseTypeIcon = when (item.location?.houseType) {
            HouseType.HOUSE -> R.drawable.ic_house
            HouseType.APARTMENT -> R.drawable.ic_apartment
            HouseType.SUMMER_HOUSE -> R.drawable.ic_summer_house
            else -> null
        }
        val houseTypeName = item.location?.name
        if (houseTypeIcon != null && houseTypeName != null) {
            LocationUIDetails(houseTypeIcon, houseTypeName)
        } else {
            null
        }
    }

    // The title prefers the header, then the body, then an empty string. The time shown is
    // issuedFor, not issuedAt, converted to the app's time zone before formatting.
    NotificationItemContent(
        icon = icon,
        backgroundColor = iconBackgroundColor.first,
        iconColor = iconBackgroundColor.second,
        title = item.notification.header ?: item.notification.body.orEmpty(),
        time = notificationTimeFormatter.format(item.notification.issuedFor.atZone(DateTimeUtils.appTimeZoneId())),
        location = locationDetails,
        modifier = modifier,
    )
}

@Composable
private fun NotificationItemContent(
    @DrawableRes icon: Int,
    backgroundColor: Color,
    iconColor: Color,
    title: String,
    time: String,
    location: LocationUIDetails?,
    modifier: Modifier,
    isLoading: Boolean = false,
) {
    // The background is applied before the padding, so the padding sits inside the rounded card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                VelvoNexTheme.colors.surfaceCard,
                shape = VelvoNexTheme.shapes.radiusS
            )
            .padding(VelvoNexTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(Modifier.width(VelvoNexTheme.spacing.xs))
        // Icon sizes grow with the font scale, capped at 150%
        Box(
            modifier = Modifier
                .size(32.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f))
                .drawBehind { drawCircle(color = backgroundColor) }
                .velvoNexPlaceholder(isLoading, VelvoNexTheme.shapes.radiusXXL),
            contentAlignment = Alignment.Center
        ) {
            // Scales by the same capped font factor as its circle, so at fontScale 2.0 the circle
            // is 48dp and the icon 33dp, keeping their ratio.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(22.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f)),
                tint = iconColor
            )
        }

        Spacer(Modifier.width(VelvoNexTheme.spacing.m))

        Column(modifier = Modifier.fillMaxWidth()) {
            // Empty text has no width, so while loading the title is stretched to 80% of the row
            // to give the placeholder a bar to draw on.
            Text(
                text = title,
                modifier = Modifier
                    .conditional(isLoading, Modifier.fillMaxWidth(fraction = 0.8f))
                    .velvoNexPlaceholder(isLoading, VelvoNexTheme.shapes.radiusXS)
                    .testTag("notificationsAndMessages_button_info"),
                maxLines = 3,
                style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary)
            )
            Spacer(Modifier.height(VelvoNexTheme.spacing.xxs))
            // Typed as a RowScope lambda so one block serves both layouts: FlowRow's scope extends
            // RowScope, and the location icon's align call needs that scope.
            val timeStampAndLocation: @Composable RowScope.() -> Unit = {
                NotificationTimeStampAndLocation(time, location, isLoading)
            }
            // Check if font scaling is at most 100%, else use FlowRow
            if (LocalDensity.current.fontScale <= 1f) {
                Row(Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = timeStampAndLocation)
            } else {
                // Above 100% font scale the time and location may not fit on one line, so FlowRow
                // lets the location wrap under the time.
                FlowRow(modifier = Modifier.fillMaxWidth(), content = timeStampAndLocation)
            }
        }
    }
}

@Composable
fun NotificationLoader(
    modifier: Modifier = Modifier
) {
    // Reuses the item layout with isLoading set, so the skeleton matches real rows in size; the
    // fire icon and empty texts only give it something to measure.
    NotificationItemContent(
        icon = R.drawable.ic_fire,
        backgroundColor = Color.Unspecified,
        iconColor = Color.Unspecified,
        title = "",
        time = "",
        location = null,
        modifier = modifier,
        isLoading = true,
    )
}

@Composable
private fun ColumnScope.NotificationsList(
    notificationsPaging: Flow<PagingData<NotificationUI>>,
    onSetupDralaVan: () -> Unit,
) {
    // Both branches of the Crossfade read this one LazyPagingItems instance, so switching branches
    // does not restart collection.
    val notifications = notificationsPaging.collectAsLazyPagingItems()
    // Starts hidden with a target of visible, so the list fades in on first show. It is held above
    // the Crossfade so it survives switching between the empty view and the list; once its current
    // state has reached true, the list appears again without fading in.
    val contentTransitionState = remember { MutableTransitionState(false).apply { targetState = true } }

    // The target is true only when appending has stopped with endOfPaginationReached and nothing
    // was loaded. NotLoading compares by its flag, so zero items with append NotLoading(true)
    // shows the empty view, while zero items with append Loading or NotLoading(false) keeps the
    // list and its placeholders.
    Crossfade(
        targetState = notifications.loadState.append == LoadState.NotLoading(true) && notifications.itemCount == 0,
        label = "notifications content crossfade"
    ) { hasError ->
        if (hasError) {
            // The `Crossfade` lays its content out in a `Box`, where the outer `ColumnScope`'s
            // `align` has no effect: the empty state takes the width and its column centres it.
            NoNotifications(
                onSetupDralaVan = onSetupDralaVan,
                modifier = Modifier
                    .padding(horizontal = VelvoNexTheme.spacing.m)
                    .fillMaxWidth()
            )
        } else {
            NotificationsListOrPlaceholder(notifications, contentTransitionState)
        }
    }
}

@Composable
private fun NotificationsSectionHeader(
    onClick: () -> Unit
) {
    val colors = VelvoNexTheme.colors

    // The title's weight(1f) takes the remaining width and pushes the bell to the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.section_title_notifications),
            modifier = Modifier.weight(1f),
            style = VelvoNexTheme.typography.body.copy(color = colors.textSecondary),
        )
        // Padding comes first, so the circle drawn by drawBehind and the clickable area are both
        // the 18dp box inside it, with the tinted bell drawn over the circle.
        Icon(
            painter = painterResource(R.drawable.ic_ring),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .size(18.dp)
                .drawBehind { drawCircle(color = colors.iconPrimary) }
                .clickable(onClick = onClick)
                .testTag("notificationsAndMessages_button_settings"),
            tint = colors.iconInvert
        )
    }
}

@Composable
private fun RowScope.NotificationTimeStampAndLocation(
    time: String,
    location: LocationUIDetails?,
    isLoading: Boolean,
) {
    val style = VelvoNexTheme.typography.bodySmall.copy(color = VelvoNexTheme.colors.textSecondary)
    // While loading, the empty time text gets 40% of the width so its placeholder is visible.
    Text(
        text = time,
        modifier = Modifier
            .conditional(isLoading, Modifier.fillMaxWidth(fraction = 0.4f))
            .velvoNexPlaceholder(isLoading, VelvoNexTheme.shapes.radiusXS),
        style = style
    )
    // Without location details only the time is shown, with no trailing spacer.
    if (location != null) {
        Spacer(Modifier.width(VelvoNexTheme.spacing.s))
        // align is available because this is a RowScope extension; it centres the 16dp icon
        // vertically in the row.
        Icon(
            painter = painterResource(location.icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            tint = VelvoNexTheme.colors.iconSecondary
        )
        Spacer(Modifier.width(VelvoNexTheme.spacing.xxs))
        Text(text = location.name, style = style)
    }
}

/**
 * The notifications, with six placeholder rows under them while the feed loads, then a loader, an
 * error or the end-of-list text below them.
 */
@Composable
private fun NotificationsListOrPlaceholder(
    notifications: LazyPagingItems<NotificationUI>,
    contentTransitionState: MutableTransitionState<Boolean>,
) {
    AnimatedVisibility(visibleState = contentTransitionState) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Keys come from notification ids, so rows keep their identity across page loads; ids
            // must be unique, as LazyColumn rejects duplicate keys. A slot whose item is not
            // loaded yet yields null and draws nothing.
            items(count = notifications.itemCount, key = notifications.itemKey { it.notification.id }) { index ->
                notifications[index]?.let { item ->
                    NotificationItem(item, Modifier.padding(vertical = VelvoNexTheme.spacing.xxs))
                }
            }
            // During a refresh the skeleton rows form a single lazy item below whatever is already
            // listed, so they scroll as one block.
            if (notifications.loadState.refresh is LoadState.Loading) {
                item {
                    repeat(PLACEHOLDER_COUNT) {
                        NotificationLoader(Modifier.padding(vertical = VelvoNexTheme.spacing.xxs))
                    }
                }
            }
            // At most one footer is added, checked in this order: refresh error, append error,
            // append loading, then the end-of-list text. A refresh error shows below any items
            // still listed.
            val refresh = notifications.loadState.refresh
            val append = notifications.loadState.append
            when {
                refresh is LoadState.Error -> item {
                    Error(generalErrorMessageMapper(refresh.error), Modifier.padding(VelvoNexTheme.spacing.m))
                }
                append is LoadState.Error -> item {
                    Error(generalErrorMessageMapper(append.error), Modifier.padding(VelvoNexTheme.spacing.m))
                }
                append is LoadState.Loading -> item {
                    NotificationLoader(Modifier.padding(vertical = VelvoNexTheme.spacing.xxs))
                }
                // The end text needs at least ten items: with 7 items and the end reached no
                // footer is shown, with 12 the text appears.
                append.endOfPaginationReached && notifications.itemCount >= 10 -> item {
                    NoMoreNotifications(Modifier.padding(VelvoNexTheme.spacing.m))
                }
            }
        }
    }
}

/**
 * Number of skeleton rows shown during a refresh.
 */
private const val PLACEHOLDER_COUNT = 6
