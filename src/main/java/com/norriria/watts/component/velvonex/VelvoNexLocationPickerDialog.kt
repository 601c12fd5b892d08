/*
 * Shows a full-screen location picker dialog that opens and closes with a circular reveal centered
 * near the top-left of its content. It lists each location as a card, with one row per device
 * showing consumption against forecast. The public entry point takes Result-wrapped data and falls
 * back to an empty list, an empty map or no selection whenever a Result is not Success. It then
 * passes plain data to LocationList, which builds LocationContainer cards and Device rows; each
 * row pairs a gauge and utility icon with a StatusColumn that derives status and deviation.
 * LocationPickerState.isShowing drives the animation, while a local flag keeps the dialog composed
 * until the closing animation ends.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.DeviceConfiguration
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import com.norriria.watts.velvonex.feature.consumption.ui.ConsumptionGauge
import com.norriria.watts.velvonex.feature.consumption.ui.ConsumptionStatusIcon
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.LoadingAmulet
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Only half of this size is used, as part of the reveal center: 36.dp / 2 = 18.dp is added to the
 * padding on each axis.
 */
private val ContentIconSize = 36.dp
private val SmallIconSize = 26.dp
/**
 * Serves as the content's vertical padding and also as the vertical part of the reveal center, so
 * both stay aligned when this value changes.
 */
private val RevealOffsetPadding = 6.dp

private val deviceUnits = listOf(DeviceUnit.LITER, DeviceUnit.CUBIC_METER, DeviceUnit.GJ, DeviceUnit.MWH)

/**
 * The dialog is composed only while dialogVisible is true, and isShowing sets only the animation
 * target. Opening therefore shows the dialog at once, while closing removes it only after the
 * reveal has shrunk back to 0.
 */
@Composable
fun VelvoNexLocationPickerDialog(
    locations: Result<ImmutableList<LocationWithDevices>>,
    aggregatedConsumptions: Result<ImmutableMap<DeviceId, AggregatedDeviceConsumption>>,
    selectedLocation: Result<LocationId>,
    onLocationClick: (LocationId) -> Unit,
    onDeviceClick: (LocationId, UtilityType) -> Unit,
    onAddLocation: () -> Unit,
    locationPickerState: LocationPickerState,
    modifier: Modifier = Modifier,
) {
    // Remembered once so every recomposition passes the same properties object.
    // usePlatformDefaultWidth = false lets the content span the whole window width instead of the
    // platform dialog width.
    val properties = remember {
        DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    }

    // Kept separate from isShowing so the dialog stays on screen while the closing animation runs.
    // It starts false, so nothing shows until the first open.
    var dialogVisible by remember { mutableStateOf(false) }

    // Only ever switches the flag on. Switching it off is left to the animation's
    // finishedListener; otherwise the dialog would vanish before the close animation could play.
    LaunchedEffect(locationPickerState.isShowing) {
        if (locationPickerState.isShowing) dialogVisible = true
    }

    // Animates from 0 to 1 on open and back to 0 on close over the theme's medium fade duration.
    // When an animation ends, the listener hides the dialog only if the picker is still closed, so
    // a close interrupted by a reopen leaves it visible.
    val revealProgress by animateFloatAsState(
        targetValue = if (locationPickerState.isShowing) 1f else 0f,
        animationSpec = tween(VelvoNexTheme.animationDuration.fadeInOutMedium),
        label = "revealProgressAnimation",
        finishedListener = { if (!locationPickerState.isShowing) dialogVisible = false }
    )

    val revealAnimationCenterOffset = getRevealAnimationCenterOffset()

    if (dialogVisible)
        Dialog(
            onDismissRequest = locationPickerState::close,
            properties = properties,
        ) {
            // Calls close whenever the dialog content leaves composition. This includes the normal
            // case after the closing animation ends, so close can run while the picker is already
            // closed.
            DisposableEffect(locationPickerState) {
                onDispose { locationPickerState.close() }
            }
            Column(
                modifier = modifier
                    .fillMaxSize()
                    // Circular reveal that grows from the picker button position
                    .drawWithContent {
                        // hypot(width, height) is the window diagonal, the farthest any corner can
                        // lie from a center inside the window, so at progress 1 the circle covers
                        // everything. For example, at 0.5 on a 1000 × 2000 px window the radius is
                        // about 1118 px.
                        val radius = revealProgress * hypot(size.width, size.height)
                        // Rect(center, radius) is the circle's bounding square, so addOval adds a
                        // circle. The background and padding come after this modifier, so the
                        // surface color is clipped together with the content.
                        clipPath(Path().apply { addOval(Rect(revealAnimationCenterOffset, radius)) }) {
                            this@drawWithContent.drawContent()
                        }
                    }
                    .background(VelvoNexTheme.colors.surfacePrimary)
                    .padding(horizontal = getContentHorizontalPadding(), vertical = RevealOffsetPadding),
                verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
            ) {
                // weight(1f, fill = false) lets the list shrink to fit its content but never grow
                // past the space left above the add button. Results that are not Success show up
                // as an empty list with no selection.
                LocationList(
                    modifier = Modifier.weight(1f, fill = false),
                    locations = (locations as? Result.Success)?.data ?: persistentListOf(),
                    selectedLocation = (selectedLocation as? Result.Success)?.data,
                    aggregatedConsumptions = (aggregatedConsumptions as? Result.Success)?.data ?: persistentMapOf(),
                    onLocationClick = onLocationClick,
                    onDeviceClick = onDeviceClick,
                )
                // The add-location button always sits below the list. It only calls onAddLocation
                // and does not close the picker itself.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(VelvoNexTheme.shapes.radiusM)
                        .background(VelvoNexTheme.colors.surfaceSecondary)
                        .clickable(role = Role.Button, onClick = onAddLocation)
                        .padding(VelvoNexTheme.spacing.m),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "+",
                        color = VelvoNexTheme.colors.textPrimary,
                        style = VelvoNexTheme.typography.bodySmall,
                    )
                }
            }
        }
}

/**
 * Each location card is clickable as a whole, and the device rows inside it have their own
 * clickable handlers for taps on a device. A null selectedLocation matches no card, so no card is
 * highlighted.
 */
@Composable
private fun LocationList(
    modifier: Modifier,
    locations: ImmutableList<LocationWithDevices>,
    selectedLocation: LocationId?,
    aggregatedConsumptions: ImmutableMap<DeviceId, AggregatedDeviceConsumption>,
    onLocationClick: (LocationId) -> Unit,
    onDeviceClick: (LocationId, UtilityType) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(VelvoNexTheme.shapes.radiusM)
            .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusM)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(VelvoNexTheme.spacing.xs),
            verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
        ) {
            items(locations) { location ->
                val selected = location.locationId == selectedLocation
                // Shadows the modifier parameter. This per-item modifier is the one the card
                // receives, and it puts the same test tag on every cell.
                val modifier = Modifier
                    .animateItem()
                    .clip(VelvoNexTheme.shapes.radiusM)
                    .clickable(
                        enabled = true,
                        role = Role.Button,
                        onClick = { onLocationClick(location.locationId) },
                    )
                    .testTag("global_locationPicker_view_cell")

                // A location without devices gets no content slot, so its card shows only the
                // name.
                if (location.devices.isEmpty()) {
                    LocationContainer(
                        location = location,
                        selected = selected,
                        modifier = modifier
                    )
                } else {
                    LocationContainer(
                        location = location,
                        selected = selected,
                        modifier = modifier,
                        content = {
                            val sortedDevices = remember(location) {
                                // Inside remember keyed on the location, so the sort runs again
                                // only when the location value changes.
                                location.devices.sortedWith(LocationListSortedByComparator())
                            }
                            sortedDevices.forEach { device ->
                                val consumption = aggregatedConsumptions[device.deviceId]
                                // A device with no entry in aggregatedConsumptions gets null here,
                                // so maxValue is null too, the amulet shows the loading state and
                                // the status text stays empty.
                                Device(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable(role = Role.Button) {
                                            // Passes the device type, not its id, so two devices
                                            // of the same type in one location give the callback
                                            // identical arguments.
                                            onDeviceClick(location.locationId, device.type)
                                        },
                                    configuration = device,
                                    consumption = consumption,
                                    maxValue = consumption?.forecast,
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * A null content draws nothing below the name. The selected card uses surfacePrimary, the same
 * color as the dialog background; all other cards use surfaceCard.
 */
@Composable
private fun LocationContainer(
    location: LocationWithDevices,
    selected: Boolean,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    val colors = CardDefaults.cardColors(
        containerColor = when (selected) {
            true -> VelvoNexTheme.colors.surfacePrimary
            false -> VelvoNexTheme.colors.surfaceCard
        }
    )
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = VelvoNexTheme.shapes.radiusM,
        colors = colors,
    ) {
        Column(
            modifier = Modifier.padding(VelvoNexTheme.spacing.m),
            verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
        ) {
            Text(
                text = location.locationName,
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.bodySmall,
            )
            content?.invoke()
        }
    }
}

/**
 * The weighted spacer pushes the status column to the row's end, leaving the amulet at the start.
 */
@Composable
private fun Device(
    modifier: Modifier = Modifier,
    configuration: DeviceConfiguration,
    consumption: Consumption?,
    maxValue: Double?,
) {
    Card(
        modifier = modifier,
        shape = VelvoNexTheme.shapes.radiusS,
        colors = CardDefaults.cardColors(containerColor = VelvoNexTheme.colors.surfaceSecondary),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(VelvoNexTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ConsumptionAmulet(configuration, consumption, maxValue, Modifier)
            Spacer(Modifier.weight(1f))
            StatusColumn(configuration.type, consumption)
        }
    }
}

@Composable
private fun ConsumptionAmulet(
    configuration: DeviceConfiguration,
    consumption: Consumption?,
    maxValue: Double?,
    modifier: Modifier,
) {
    // The 22.dp utility icon is drawn centered over the 38.dp gauge or loading amulet, because
    // both sit in the same centered Box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (consumption == null) {
            LoadingAmulet(0.1f, Modifier.size(38.dp))
        } else {
            // A null maxValue reaches the gauge as 0.0.
            ConsumptionGauge(consumption, maxValue ?: 0.0, Color.Transparent, 0.1f, Modifier.size(38.dp))
        }
        when (configuration.type) {
            UtilityType.WATER -> Icon(
                painterResource(2131231103),
                null,
                Modifier.size(22.dp),
                VelvoNexTheme.colors.iconPrimary,
            )
            // Gas and district heating share one icon.
            UtilityType.GAS, UtilityType.DISTRICT_HEATING -> Icon(
                painterResource(2131231005),
                null,
                Modifier.size(22.dp),
                VelvoNexTheme.colors.iconPrimary,
            )
            UtilityType.ELECTRICITY -> Icon(
                painterResource(2131230993),
                null,
                Modifier.size(22.dp),
                VelvoNexTheme.colors.iconPrimary,
            )
        }
    }
}

/**
 * The derived states are created once without keys, so they read consumption through
 * rememberUpdatedState. Without it they would keep using the first consumption ever passed in.
 */
@Composable
private fun StatusColumn(type: UtilityType, consumption: Consumption?) {
    val currentConsumption by rememberUpdatedState(consumption)
    // Deviation from the forecast in percent
    val deviationPercentage by remember {
        derivedStateOf {
            val actual = currentConsumption?.consumption
            val forecast = currentConsumption?.forecast
            // Null when data is missing or the forecast is zero, which avoids dividing by zero.
            // For example, actual 120 and forecast 150 give (120 - 150) / 150 * 100 = -20.
            if (actual == null || forecast == null || forecast == 0.0) null
            else (actual - forecast) / forecast * 100
        }
    }
    val status by remember {
        derivedStateOf {
            val actual = currentConsumption?.consumption
            val forecast = currentConsumption?.forecast
            // Only exact equality yields WITHIN_FORECAST, and this block never produces
            // CRITICALLY_ABOVE_FORECAST, although the branches below handle it. A zero forecast
            // with any positive actual value still yields ABOVE_FORECAST.
            when {
                actual == null || forecast == null -> null
                actual < forecast -> ConsumptionStatus.BELOW_FORECAST
                actual > forecast -> ConsumptionStatus.ABOVE_FORECAST
                else -> ConsumptionStatus.WITHIN_FORECAST
            }
        }
    }

    Column(
        modifier = Modifier.padding(end = 4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = when (type) {
                UtilityType.WATER -> stringResource(2131952745)
                // Gas and district heating share one label.
                UtilityType.GAS, UtilityType.DISTRICT_HEATING -> stringResource(2131952743)
                UtilityType.ELECTRICITY -> stringResource(2131952742)
            },
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(4.dp))
        Row {
            // An icon appears only when consumption differs from the forecast; equal or missing
            // data draws nothing before the spacer.
            when (status) {
                ConsumptionStatus.BELOW_FORECAST,
                ConsumptionStatus.ABOVE_FORECAST,
                ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> ConsumptionStatusIcon(
                    status,
                    Modifier.padding(top = 1.dp),
                )
                ConsumptionStatus.WITHIN_FORECAST, null -> Unit
            }
            Spacer(Modifier.width(4.dp))
            Text(
                text = when (status) {
                    // abs drops the sign because the text after the number carries the direction.
                    // For example, -20.0 is printed as "20%" followed by the below-forecast
                    // string, and %.0f rounds, so -20.4 also gives "20%".
                    ConsumptionStatus.BELOW_FORECAST -> String.format(
                        "%.0f%% %s",
                        deviationPercentage?.let { abs(it) },
                        stringResource(2131952741),
                    )
                    ConsumptionStatus.ABOVE_FORECAST,
                    ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> String.format(
                        "%.0f%% %s",
                        deviationPercentage?.let { abs(it) },
                        stringResource(2131952740),
                    )
                    ConsumptionStatus.WITHIN_FORECAST -> stringResource(2131952746)
                    // Missing data shows empty text; the spacer and Row still take up their space.
                    null -> ""
                },
                color = when (status) {
                    // Below and within forecast share one color, and a null status uses the
                    // above-forecast color even though its text is empty.
                    ConsumptionStatus.BELOW_FORECAST, ConsumptionStatus.WITHIN_FORECAST -> VelvoNexTheme.colors.rank02
                    ConsumptionStatus.ABOVE_FORECAST -> VelvoNexTheme.colors.rank04
                    ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> VelvoNexTheme.colors.rank06
                    null -> VelvoNexTheme.colors.rank04
                },
                style = VelvoNexTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Remembered without keys, so the caller keeps the same state instance across recompositions.
 */
@Composable
fun rememberLocationPickerState(): LocationPickerState {
    return remember {
        LocationPickerState()
    }
}

/**
 * The one source for the horizontal padding, shared by the dialog layout and the reveal center so
 * the two cannot drift apart.
 */
@Composable
private fun getContentHorizontalPadding() = VelvoNexTheme.spacing.m

/**
 * Converts the reveal center to pixels: half the icon size plus the content padding on each axis.
 * For example, y is (18 + 6).dp, which is 48 px at density 2.
 */
@Composable
fun getRevealAnimationCenterOffset(): Offset {
    val density = LocalDensity.current
    val contentPadding = getContentHorizontalPadding()
    // remember has no keys, so the offset is fixed at first composition even if the density or
    // padding changes later.
    return remember {
        Offset(
            x = with(density) { ((ContentIconSize / 2) + contentPadding).toPx() },
            y = with(density) { ((ContentIconSize / 2) + RevealOffsetPadding).toPx() }
        )
    }
}

/**
 * Two locations, each with electricity, district heating and water devices. Electricity uses KWH
 * and the other two use LITER.
 */
private val sampleLocations = run {
    val unit = DeviceUnit.LITER
    val location = LocationWithDevices(
        LocationId("loc-1"),
        ZoneId.of("Europe/Copenhagen"),
        "Location #1",
        "Sample Street",
        "1",
        "Sampletown",
        4600,
        persistentListOf(
            DeviceConfiguration(
                DeviceId("loc-1-device-electricity"),
                UtilityType.ELECTRICITY,
                DeviceUnit.KWH
            ),
            DeviceConfiguration(
                DeviceId("loc-1-device-heating"),
                UtilityType.DISTRICT_HEATING,
                unit
            ),
            DeviceConfiguration(
                DeviceId("loc-1-device-water"),
                UtilityType.WATER,
                unit
            ),
        )
    )
    // copy keeps every other field of the first location, including its name, so both entries show
    // "Location #1".
    persistentListOf(
        location,
        location.copy(
            locationId = LocationId("loc-2"),
            devices = persistentListOf(
                DeviceConfiguration(
                    DeviceId("loc-2-device-electricity"),
                    UtilityType.ELECTRICITY,
                    DeviceUnit.KWH
                ),
                DeviceConfiguration(
                    DeviceId("loc-2-device-heating"),
                    UtilityType.DISTRICT_HEATING,
                    unit
                ),
                DeviceConfiguration(
                    DeviceId("loc-2-device-water"),
                    UtilityType.WATER,
                    unit
                ),
            )
        ),
    )
}

/**
 * Only the first location's devices have entries here, so any lookup for a loc-2 device finds no
 * consumption.
 */
private val sampleConsumptions = run {
    persistentListOf(
        AggregatedDeviceConsumption(
            DeviceId("loc-1-device-electricity"),
            120.7,
            169.3,
            369.1
        ),
        AggregatedDeviceConsumption(
            DeviceId("loc-1-device-heating"),
            42.3,
            123.4,
            520.2
        ),
        AggregatedDeviceConsumption(
            DeviceId("loc-1-device-water"),
            11.1,
            22.2,
            33.3
        )
    )
}
