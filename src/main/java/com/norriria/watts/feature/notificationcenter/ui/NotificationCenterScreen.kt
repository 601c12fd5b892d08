/*
 * Renders a paged notification feed with Compose. NotificationCenterScreen reads locations, a
 * loading flag, the last time the screen was opened and a paging flow from the view model, and
 * bundles them into NotificationCenterScreenParams. NotificationCenterContent then shows either a
 * progress bar or NotificationList. NotificationList pairs each notification with the location
 * owning its device and fades in items issued after the last-opened time. NotificationItem picks
 * colors and icons from the notification type and device, then lays its text out inside
 * NotificationCard, which stretches the icon column to the card's measured height.
 */
package com.norriria.watts.feature.notificationcenter.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.norriria.watts.R
import com.norriria.watts.common.exhaustive
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationcenter.NotificationType
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.gray800
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * onSelectNotification is a factory, not a handler: it gets the notification and returns the
 * action to run on click, or null when the item must not be clickable. The default returns an
 * empty action, so the card is still clickable but does nothing. The icon comes from the device
 * found in the location, and the background color comes from the notification type.
 */
@Composable
fun NotificationItem(
    notification: Notification,
    location: Location?,
    onSelectNotification: (Notification) -> (() -> Unit)? = { {} }
) {
    // Shows abbreviated weekday, day, abbreviated month, four-digit year and 24-hour time. The
    // formatter is built once while the item stays composed, so the default locale is read at
    // first composition only.
    val dateTimeFormatter = remember { DateTimeFormatter.ofPattern("EEE d MMM yyyy HH:mm", Locale.getDefault()) }
    // Matches on the device id string. With no location, no device list or no matching id, device
    // is null, and NotificationIcon then falls back to the placeholder device icon.
    val device = remember(notification.deviceId, location?.devices) { location?.devices?.find { it.id == notification.deviceId?.id } }
    // The factory runs again only when the notification changes, because `remember` is keyed on
    // it. A null result disables the click and keeps the 8.dp end padding in NotificationCard.
    val clickAction = remember(notification) { onSelectNotification(notification) }
    // Severity color: a burst is red; leakage, a day with no consumption-free hour and the daily
    // heating status are yellow; every other type is green.
    val backgroundColorResId = remember(notification.type) {
        when (notification.type) {
            NotificationType.WATER_EXCESSIVE_FLOW_BURST -> R.color.notificationBackgroundLevelRed
            NotificationType.WATER_EXCESSIVE_FLOW_LEAKAGE,
            NotificationType.NO_HOUR_WITHOUT_CONSUMPTION_WITHIN_A_DAY,
            NotificationType.HEATING_OPERATIONAL_DAILY_STATUS
                -> R.color.notificationBackgroundLevelYellow
            else -> R.color.notificationBackgroundLevelGreen
        }
    }

    // The clickable modifier is handed to the Card, so the ripple covers the whole card. The
    // onClick lambda is remembered per clickAction so a new one is made only when the action
    // changes.
    NotificationCard(
        modifier = Modifier
            .clickable(
                enabled = clickAction != null,
                onClick = remember(clickAction) { { clickAction?.invoke() } }
            ),
        backgroundColor = colorResource(id = backgroundColorResId),
        secondaryContent = {
            NotificationIcon(type = notification.type, utilityType = device?.type)
        },
        hasClickAction = clickAction != null,
        content = {
            Column(modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 8.dp)) {
                // A null header or body still renders a Text, so the timestamp and location lines
                // keep their place below it.
                Text(text = notification.header ?: "", style = notificationCenterItemHeader)
                // Only the body is cut to one line with an ellipsis. The header has no line limit
                // and wraps, which the burst preview exercises with a long title.
                Text(
                    text = notification.body ?: "",
                    style = notificationCenterItemBody,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start
                )
                // issuedAt is an Instant and is shown in the device's current time zone.
                Text(
                    text = dateTimeFormatter.format(notification.issuedAt.atZone(ZoneId.systemDefault())),
                    style = notificationCenterItemTimeStamp
                )
                // Only shown when a location was resolved. Global notifications, which carry no
                // device, usually end up here with null and get no location line.
                if (location != null) {
                    // Location icon followed by the location name
                    ConstraintLayout {
                        val (locationIcon, locationName) = createRefs()
                        Icon(
                            painterResource(id = R.drawable.ic_kitchen),
                            contentDescription = null,
                            tint = Color.DarkGray,
                            modifier = Modifier
                                .padding(top = 3.5.dp, end = 7.dp, bottom = 3.5.dp)
                                .wrapContentSize(align = Alignment.Center, unbounded = false)
                                .constrainAs(locationIcon) {
                                    // Linking both top and bottom to the name text centers the
                                    // icon vertically on the text line, whatever the font height.
                                    top.linkTo(locationName.top)
                                    bottom.linkTo(locationName.bottom)
                                }
                        )
                        Text(
                            text = location.name,
                            style = notificationCenterItemLocation,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .constrainAs(locationName) {
                                    // The icon's 7.dp end padding plus this 5.dp start padding
                                    // leave 12.dp between the glyph and the name.
                                    start.linkTo(locationIcon.end)
                                }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Two-pass sizing: the Row's height is measured after layout and stored in minHeight, and the
 * secondary box then uses it as its minimum height. On the first frame minHeight is 0.dp, so the
 * icon column starts at its natural size and grows once the state write recomposes. This settles,
 * because the Row is always at least as tall as that box.
 */
@Composable
fun NotificationCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    secondaryContent: @Composable () -> Unit = {},
    hasClickAction: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // Measured height of the card, used as the minimum height of the secondary content
    var minHeight by remember { mutableStateOf(0.dp) }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        elevation = 0.5.dp
    ) {
        // Read here because the onSizeChanged callback is not composable and needs it to turn the
        // pixel height into dp.
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .background(backgroundColor)
                .onSizeChanged { minHeight = with(density) { it.height.toDp() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box holding the icon has 8.dp horizontal padding and is centered within the
            // card's full height.
            Box(
                modifier = Modifier
                    .heightIn(min = minHeight)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                secondaryContent()
            }
            // weight(1f) gives the text all width left after the icon column. Combined with the
            // 8.dp end padding inside NotificationItem's column, the end inset is 8.dp for
            // clickable cards and 16.dp otherwise.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = if (hasClickAction) 0.dp else 8.dp)
            ) {
                content()
            }
        }
    }
}

/**
 * Every parameter has a default, so the preview renders with type GLOBAL and no utility type,
 * which gives the logo and a green border. The border color depends only on the consumption status
 * type. The icon depends on the type first and the utility type second.
 */
@Preview
@Composable
fun NotificationIcon(
    type: NotificationType = NotificationType.GLOBAL,
    utilityType: UtilityType? = null
) {
    // Red and yellow consumption status changes get matching border colors; every other type gets
    // green.
    val iconBorderColorResId = remember(type) {
        when (type) {
            NotificationType.CONSUMPTION_STATUS_CHANGE_TO_RED -> R.color.notificationBackgroundLevelRed
            NotificationType.CONSUMPTION_STATUS_CHANGE_TO_YELLOW -> R.color.notificationBackgroundLevelYellow
            else -> R.color.notificationBackgroundLevelGreen
        }
    }

    // GLOBAL and support ticket comments always show the logo. Other types show the device's
    // utility icon, and a null or unlisted utility type gives the placeholder.
    val iconResourceId = remember(type) {
        when (type) {
            NotificationType.GLOBAL, NotificationType.SUPPORT_TICKET_COMMENT -> R.drawable.ic_watts_triangle_logo
            else -> when (utilityType) {
                UtilityType.DISTRICT_HEATING -> R.drawable.ic_heating_device
                UtilityType.WATER -> R.drawable.ic_water_device
                UtilityType.GAS -> R.drawable.ic_gas_device
                UtilityType.ELECTRICITY -> R.drawable.ic_electicity_device
                else -> R.drawable.ic_placeholder_device
            }.exhaustive
        }
    }

    // 50.dp circle with a 2.dp colored border. The inner padding keeps the icon clear of the
    // border.
    Box(
        modifier = Modifier
            .border(width = 2.dp, color = colorResource(id = iconBorderColorResId), shape = CircleShape)
            .size(50.dp)
            .padding(start = 2.5.dp, top = 5.dp, end = 5.dp, bottom = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Clipped first and then padded by 5.dp, so the icon drawing stays inside its bounds while
        // filling the remaining height.
        Icon(
            painter = painterResource(iconResourceId),
            contentDescription = null,
            modifier = Modifier
                .clipToBounds()
                .padding(5.dp)
                .fillMaxHeight(),
            tint = Color.DarkGray
        )
    }
}

/**
 * isLoading comes from LiveData and starts as true, so the progress bar shows until the first
 * value arrives. The click factory is passed as a method reference, so the view model decides for
 * each notification whether it has an action.
 */
@Composable
@ExperimentalComposeUiApi
fun NotificationCenterScreen(viewModel: NotificationCenterViewModel) {
    val locations by viewModel.locations.collectAsState()
    val isLoading by viewModel.isLoading.observeAsState(true)
    val lastScreenOpenedDate by viewModel.lastNotificationCenterScreenOpenedDate.collectAsState()

    WattsScaffold {
        NotificationCenterContent(
            NotificationCenterScreenParams(
                locations,
                isLoading,
                viewModel.notificationPagingFlow,
                lastScreenOpenedDate,
                viewModel::getOnNotificationClickedAction
            )
        )
    }
}

/**
 * The device id matches the electricity device in previewLocation, so the preview shows the
 * electricity icon, a red border and the location line on a green background.
 */
@Preview(name = "Notification CONSUMPTION_STATUS_CHANGE_TO_RED")
@Composable
fun NotificationItemPreviewConsumptionStatusChangeToRed() {
    NotificationItem(
        Notification(
            "id",
            NotificationType.CONSUMPTION_STATUS_CHANGE_TO_RED,
            "Attention",
            "Something unexpected blah blah",
            Instant.now(),
            Instant.now(),
            deviceId = DeviceId("deviceId1_Electricity"),
            isSeen = false,
        ),
        previewLocation,
        { {} }
    )
}

/**
 * No device id and a null location: logo icon, green background and no location line.
 */
@Preview(name = "Notification GLOBAL")
@Composable
fun NotificationItemPreviewGlobal() {
    NotificationItem(
        Notification(
            "id",
            NotificationType.GLOBAL,
            "Attention",
            "Something unexpected blah blah",
            Instant.now(),
            Instant.now(),
            isSeen = false,
        ),
        location = null,
        { {} }
    )
}

/**
 * The water device gives the water icon, and the burst type gives a red background. The long
 * header and body test wrapping and ellipsis.
 */
@Preview(name = "Notification WATER_EXCESSIVE_FLOW_BURST")
@Composable
fun NotificationItemPreviewWaterExcessiveFlowBurst() {
    NotificationItem(
        Notification(
            "id",
            NotificationType.WATER_EXCESSIVE_FLOW_BURST,
            "Attention. It will be very long notification title in order to test how app deals with it",
            "Something unexpected blah blah Something unexpected blah blah Something unexpected blah blah",
            Instant.now(),
            Instant.now(),
            deviceId = DeviceId("deviceId3_Water"),
            isSeen = false,
        ),
        previewLocation,
        { {} }
    )
}

/**
 * Section heading in the item header style, padded 10.dp horizontally and 5.dp vertically.
 */
@Composable
fun NotificationListSectionDividerTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .background(Color.Transparent)
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        style = notificationCenterItemHeader
    )
}

/**
 * Applies the theme's content padding on start, end and bottom only, resolving start and end for
 * the current layout direction so RTL layouts swap sides.
 */
@Composable
private fun NotificationCenterContent(params: NotificationCenterScreenParams) {
    Column(
        modifier = Modifier.padding(
            start = WattsTheme.paddings.content.calculateStartPadding(LocalLayoutDirection.current),
            end = WattsTheme.paddings.content.calculateEndPadding(LocalLayoutDirection.current),
            bottom = WattsTheme.paddings.content.calculateBottomPadding()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, NotificationList is not composed at all, so the paging flow is not
        // collected until loading ends.
        if (params.isLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = gray800
            )
        } else {
            NotificationList(
                params.locations,
                params.notificationPaging,
                params.lastScreenOpenedDate,
                params.onSelectNotification
            )
        }
    }
}

@Composable
private fun NotificationList(
    locations: List<Location>,
    notificationPaging: Flow<PagingData<Notification>>,
    lastScreenOpenedDate: Instant?,
    onSelectNotification: (Notification) -> (() -> Unit)?
) {
    // Collected here, inside the list, so pages load as item indexes are read below.
    val notifications = notificationPaging.collectAsLazyPagingItems()
    // One transition state is shared by the whole list. It starts hidden with target visible, so
    // unseen items composed right away fade in once. Items composed after the transition has
    // finished find it already visible and appear without animation.
    val visibility = remember { MutableTransitionState(false).apply { targetState = true } }
    // Holds the index of the last clicked item, with NO_HIGHLIGHTED_NOTIFICATION when none has
    // been clicked.
    var itemHighlighted = remember { mutableStateOf(NO_HIGHLIGHTED_NOTIFICATION) }
    LazyColumn(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        // Reading an index lets paging fetch nearby pages. A null entry is a placeholder that is
        // still loading, and it renders nothing.
        items(count = notifications.itemCount) { index ->
            val notification = notifications[index] ?: return@items
            // Takes the first location owning a device with the notification's device id. A
            // location whose device list is null never matches, because the check compares to
            // true.
            val location = locations.find { location ->
                location.devices?.any { device -> device.id == notification.deviceId?.id } == true
            }
            // Remembers which item was selected last
            val onSelect: (Notification) -> (() -> Unit)? = { selected ->
                onSelectNotification(selected)?.let { action ->
                    {
                        // The index is stored before the action runs, so it is already set if the
                        // action navigates away.
                        itemHighlighted.value = index
                        action()
                    }
                }
            }
            // Unseen means issued strictly after the last opening, so with the last opening at
            // 10:00, an item issued at 10:05 animates and one issued at exactly 10:00 does not.
            // With no recorded opening, nothing counts as unseen.
            val isUnseen = lastScreenOpenedDate != null && notification.issuedAt.isAfter(lastScreenOpenedDate)
            if (isUnseen) {
                AnimatedVisibility(visibleState = visibility) {
                    NotificationItem(notification, location, onSelect)
                }
            } else {
                NotificationItem(notification, location, onSelect)
            }
        }
    }
}

@Preview
@Composable
fun NoNotificationsForYouTextMessage() {
    // Centered empty-feed message, pushed down by 50.dp of top padding and drawn in a thin weight
    // of the header style.
    Text(
        text = stringResource(R.string.notification_center_no_notifications_for_you_text),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 10.dp, top = 50.dp, end = 10.dp, bottom = 5.dp),
        textAlign = TextAlign.Center,
        style = notificationCenterItemHeader.copy(fontWeight = FontWeight.Thin)
    )
}

@Preview
@Composable
fun NoMoreNotificationsToLoadTextMessage() {
    // Same thin, centered style as the empty-feed message, but with only 5.dp top padding, so it
    // sits directly below the list.
    Text(
        text = stringResource(R.string.notification_center_no_more_notifications_to_load),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        textAlign = TextAlign.Center,
        style = notificationCenterItemHeader.copy(fontWeight = FontWeight.Thin)
    )
}

@Preview
@Composable
fun Error() {
    // General error text, styled like the other centered messages.
    Text(
        text = stringResource(R.string.error_general),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        textAlign = TextAlign.Center,
        style = notificationCenterItemHeader.copy(fontWeight = FontWeight.Thin)
    )
}

/**
 * -1 can never be a list index, since indexes start at 0.
 */
private const val NO_HIGHLIGHTED_NOTIFICATION = -1

// Sample location used by the previews
private val previewLocation = Location(
    LocationId("locationId1"),
    "fancy location name",
    1,
    1,
    HeatingType.DISTRICT_HEATING,
    HeatingType.DISTRICT_HEATING,
    HouseType.APARTMENT,
    false,
    Address(
        "addressId",
        "Vilniaus st",
        null,
        null,
        null,
        null,
        1234,
        123.123,
        123.123
    ),
    listOf(
        Device(
            id = "deviceId1_Electricity",
            name = "Electricity Device name",
            createdAt = Instant.now(),
            type = UtilityType.ELECTRICITY,
            unit = DeviceUnit.LITER,
            isProducing = false,
            subscriptions = emptyList(),
            locationId = LocationId("locationId1")
        ),
        Device(
            id = "deviceId2_Heating",
            name = "Heating Device name",
            createdAt = Instant.now(),
            type = UtilityType.DISTRICT_HEATING,
            unit = DeviceUnit.LITER,
            isProducing = false,
            subscriptions = emptyList(),
            locationId = LocationId("locationId1")
        ),
        Device(
            id = "deviceId3_Water",
            name = "Water Device name",
            createdAt = Instant.now(),
            type = UtilityType.WATER,
            unit = DeviceUnit.LITER,
            isProducing = false,
            subscriptions = emptyList(),
            locationId = LocationId("locationId1")
        ),
    ),
    null
)
