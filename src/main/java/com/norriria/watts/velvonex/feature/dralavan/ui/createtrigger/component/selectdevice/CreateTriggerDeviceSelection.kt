/*
 * Renders a selectable list of metering devices from a Result of devices and the current
 * selection. The rounded container shows a placeholder while Loading, keeps a minimum height while
 * nothing is listed, and animates its size as rows arrive. On Success each device becomes a row
 * whose icon follows its utility type and whose colours invert when it equals the selected device.
 * A tap only reports the device through onSelectDevice, so the highlight moves only when the
 * caller passes the new selection back in as device.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.feature.user.domain.model.Device
import java.time.Instant
import kotlin.ranges.coerceAtMost
import kotlinx.collections.immutable.persistentMapOf

/**
 * Maps each of the four UtilityType values to a label key string in a persistent map that callers
 * cannot change.
 */
val utilityTypeButtonLabels = persistentMapOf(
    UtilityType.WATER to "createNotification_chooseMeter_button_water",
    UtilityType.DISTRICT_HEATING to "createNotification_chooseMeter_button_heat",
    UtilityType.ELECTRICITY to "createNotification_chooseMeter_button_electricity",
    UtilityType.GAS to ""
)

@Composable
fun CreateTriggerDeviceSelection(
    devicesResult: Result<List<Device>>,
    device: Device?,
    onSelectDevice: (Device) -> Unit,
    modifier: Modifier = Modifier
) {
    // Rows read the selection through this State, so their selected flag picks up a new device
    // value when the caller passes one in.
    val rememberUpdatedDevice by rememberUpdatedState(device)
    val listState = rememberLazyListState()

    // Clip comes before the placeholder and background so both are drawn rounded. The horizontal
    // padding insets the rows from the container edges, with none added vertically.
    // animateContentSize is applied last so the change from the 100dp minimum to the full list
    // height is animated.
    val heightModifier = modifier
        .fillMaxWidth()
        .clip(VelvoNexTheme.shapes.radiusL)
        .velvoNexPlaceholder(
            visible = devicesResult is Result.Loading
        )
        .background(
            VelvoNexTheme.colors.surfaceSecondary
        )
        .padding(
            vertical = 0.dp,
            horizontal = VelvoNexTheme.spacing.xs
        )
        // Minimum height while the list is not loaded or has no devices.
        .conditional(
            when (devicesResult) {
                is Result.Success -> devicesResult.value.isEmpty()
                else -> true
            },
            Modifier.heightIn(min = 100.dp)
        )
        .animateContentSize()

    // Rows are keyed by device id and share one content type, so the list can keep each row's
    // identity and reuse row layouts when the devices change.
    LazyColumn(
        modifier = heightModifier,
        state = listState,
        verticalArrangement = Arrangement.Top
    ) {
        when (devicesResult) {
            // Loading and Error both emit one empty item, so the container stays a blank box, with
            // the placeholder shown only while Loading, and no error text appears here.
            Result.Loading, is Result.Error -> item {}
            is Result.Success -> items(
                devicesResult.data,
                key = { it.id },
                contentType = { "meter-selection" }
            ) { item ->
                DeviceItem(
                    text = item.name,
                    selected = item == rememberUpdatedDevice,
                    iconRes = item.iconRes,
                    onClick = { onSelectDevice(item) },
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * The when is an expression over the enum, so adding a UtilityType value fails compilation until
 * it gets an icon here.
 */
@get:DrawableRes
private val Device.iconRes: Int
    get() = when (type) {
        UtilityType.DISTRICT_HEATING -> R.drawable.ic_thermometer
        UtilityType.ELECTRICITY -> R.drawable.ic_flash
        UtilityType.WATER -> R.drawable.ic_droplet
        UtilityType.GAS -> R.drawable.ic_flame
    }

/**
 * One tappable row holding an icon, a spacer and the device name; selected swaps the surface, icon
 * tint and text colour to their inverted theme variants.
 */
@Composable
private fun DeviceItem(
    @DrawableRes iconRes: Int,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Clip comes before background and clickable, so the highlight and the ripple stay within the
    // small rounded shape. Padding comes after clickable, so the whole padded row is tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusS)
            .background(
                if (selected) VelvoNexTheme.colors.surfaceInvert
                else VelvoNexTheme.colors.surfaceCard
            )
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = VelvoNexTheme.spacing.s,
                vertical = VelvoNexTheme.spacing.m
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon size follows the font scale, capped at 1.5x.
        Box(
            modifier = Modifier.size(34.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f)),
            contentAlignment = Alignment.Center
        ) {
            // The icon and its box share one size, for example 34dp at font scale 1.0, 44.2dp at
            // 1.3, and 51dp at 2.0 because the factor stops at 1.5.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(34.dp * LocalDensity.current.fontScale.coerceAtMost(1.5f)),
                tint = if (selected) VelvoNexTheme.colors.iconInvert
                       else VelvoNexTheme.colors.iconPrimary
            )
        }

        Spacer(Modifier.width(VelvoNexTheme.spacing.s))

        // The colour is copied into the theme's body style, so the row keeps that style's other
        // settings and only the colour follows selection.
        Text(
            text = text,
            style = VelvoNexTheme.typography.body.copy(
                color = if (selected) VelvoNexTheme.colors.textInvert
                        else VelvoNexTheme.colors.textPrimary
            )
        )
    }
}

private val sampleDevice = Device(
    id = "id",
    name = "name",
    createdAt = Instant.now(),
    type = UtilityType.ELECTRICITY,
    unit = DeviceUnit.KWH,
    isProducing = false,
    subscriptions = listOf(),
    locationId = LocationId("locationId")
)
