/*
 * Renders the edit screen for one device, choosing between two layouts from the device's
 * isProducing flag read off the view model's flows. Non-producing devices get a name field plus a
 * lazy list of price plans: an optional upcoming plan, then the current, previous and future
 * lists, each row a swipeable card that can be edited, and deleted unless it is the utility
 * default. Producing devices get a name field, a unit price field for gas only, and a save button.
 * Name edits in the first layout go to the view model on every keystroke. The second layout holds
 * the typed values locally and sends them only when save is pressed.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norriria.watts.R
import com.norriria.watts.component.swipeactions.SwipeActions
import com.norriria.watts.component.swipeactions.SwipeActionsConfig
import com.norriria.watts.component.swipeactions.defaultSwipeActionsConfig
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.components.textinput.WattsTextField
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.wattsAppThemeLight
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.extensions.toPlainStringOptimizeFraction
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
import com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.ConfirmDismissPricePlanDialog
import com.norriria.watts.feature.user.domain.model.Device
import java.math.BigDecimal
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shared by PricePlanItem for both the start and end dates of the upcoming plan. It is built
 * without an explicit Locale, so the MMM month text follows the default format locale at the
 * moment this top-level value is first initialized.
 */
val dayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")

private val sampleDevice = Device(
    "device_id",
    "Sample water device",
    Instant.now(),
    UtilityType.WATER,
    DeviceUnit.KWH,
    false,
    emptyList(),
    LocationId("location_id"),
)

/**
 * Both state flows are collected here, and the layout is picked from the device flow while its
 * content reads uiState.
 */
@Composable
@ExperimentalComposeUiApi
fun EditDeviceScreen(viewModel: EditDeviceViewModel) {
    val device = viewModel.device.collectAsState()
    val editDeviceState = viewModel.uiState.collectAsState()

    // This when has no else branch. While device.value is null, both comparisons are false and
    // nothing is drawn until a device arrives.
    when {
        device.value?.isProducing == false -> {
            // The view model callbacks are passed as method references, so the child composables
            // never hold the view model itself.
            EditDeviceContent(
                uiState = editDeviceState.value,
                onNameChanged = viewModel::onUserTypesDeviceName,
                onAddOrEditPlan = viewModel::navigateToAddNewOrEditPlan,
                onDeletePlan = viewModel::userClicksToDeletePricePlan
            )
        }
        device.value?.isProducing == true -> {
            // Only updateDevice is wired here. Name and price edits stay inside the child until
            // the save button sends them together.
            EditDeviceForProductionDeviceScreen(
                uiState = editDeviceState.value,
                onUpdateDeviceAndDeviceUnitPrice = viewModel::updateDevice,
            )
        }
    }
}

@Composable
private fun EditDeviceContent(
    uiState: EditDeviceUiState,
    onNameChanged: (String) -> Unit,
    onAddOrEditPlan: (DevicePricePlanId?) -> Unit,
    onDeletePlan: (DevicePricePlanId) -> Unit,
) = WattsAppTheme {
    Column(modifier = Modifier.fillMaxSize()) {
        // A missing device yields an empty name. DeviceInput re-seeds its text once the real name
        // arrives, because its saved state is keyed on initialName.
        DeviceInput(
            initialName = uiState.device?.name ?: "",
            onNameChanged = onNameChanged,
        )
        // The wrappers turn plan objects into ids. A null plan, sent by the add button, becomes a
        // null id, which the view model's add-or-edit handler receives for a new plan.
        EditDeviceForm(
            device = uiState.device,
            onAddOrEditPlan = { plan -> onAddOrEditPlan(plan?.id) },
            onDeletePlan = { plan -> onDeletePlan(plan.id) },
            actualPricePlans = uiState.devicePricePlansCurrent.orEmpty(),
            variablePricePlans = uiState.devicePricePlansPrevious.orEmpty(),
            forecastPricePlans = uiState.devicePricePlansFuture.orEmpty(),
            upcomingPricePlan = uiState.automaticallyGeneratedPricePlan,
            upcomingPricePlanTo = uiState.automaticallyGeneratedPricePlanIfRequiredDateUntil,
        )
    }
}

/**
 * Holds the name and unit price as local saveable text, so nothing reaches the view model until
 * the button is pressed.
 */
@Composable
private fun EditDeviceForProductionDeviceScreen(
    uiState: EditDeviceUiState,
    onUpdateDeviceAndDeviceUnitPrice: (device: String, deviceUnitPrice: String) -> Unit,
) {
    // Keyed on uiState.device, so a new device object from the view model discards typed text and
    // restarts from the device name.
    var deviceName by rememberSaveable(uiState.device) { mutableStateOf(uiState.device?.name.orEmpty()) }
    // toPlainString avoids exponent notation in the field text, for example 1E+1 shows as 10. A
    // null price starts the field empty.
    var deviceUnitPrice by rememberSaveable(uiState.deviceUnitPrice) {
        mutableStateOf(uiState.deviceUnitPrice?.toPlainString().orEmpty())
    }

    WattsAppTheme {
        Column {
            // weight(1f) lets the name input take all spare height in the column, which places the
            // price field and button at the bottom.
            DeviceInput(
                modifier = Modifier.weight(1f),
                onNameChanged = {
                    deviceName = it
                },
                initialName = deviceName,
            )
            // The price field is shown only for GAS devices. For other types, the button still
            // sends deviceUnitPrice with whatever text it was seeded with.
            if (uiState.device?.type == UtilityType.GAS) {
                WattsTextField(
                    value = deviceUnitPrice,
                    onValueChange = { deviceUnitPrice = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(WattsTheme.paddings.content),
                    label = { Text(text = stringResource(id = R.string.device_input_label_price_unit)) },
                    singleLine = true,
                )
            }

            // Both values are sent as raw strings, and no parsing or validation happens in this
            // composable.
            Button(
                onClick = {
                    onUpdateDeviceAndDeviceUnitPrice(deviceName, deviceUnitPrice)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(WattsTheme.paddings.content)
            ) {
                Text(text = stringResource(R.string.devices_action_save_changes))
            }
        }
    }
}

/**
 * A single-line name field that keeps its own text and reports each change upward through
 * onNameChanged.
 */
@Composable
private fun DeviceInput(
    modifier: Modifier = Modifier,
    initialName: String = "",
    onNameChanged: (String) -> Unit = {}
) {
    // Keyed on initialName, so a changed initial value from the caller replaces the local text
    // rather than being ignored.
    var name by rememberSaveable(initialName) { mutableStateOf(initialName) }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(WattsTheme.paddings.content),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.Top) {
            WattsTextField(
                value = name,
                onValueChange = { name = it; onNameChanged(it) },
                modifier = Modifier
                    .weight(1f),
                label = { Text(text = stringResource(id = R.string.device_input_label_name)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = KeyboardActions(onDone = { onNameChanged(name) }),
                singleLine = true,
            )
        }
    }
}

/**
 * Lays out the add-plan button above the plan lists. Plans are passed up as whole objects, and the
 * caller turns them into ids.
 */
@Composable
private fun EditDeviceForm(
    modifier: Modifier = Modifier,
    device: Device? = null,
    onAddOrEditPlan: (DevicePricePlanComputed?) -> Unit = {},
    onDeletePlan: (DevicePricePlanComputed) -> Unit = {},
    actualPricePlans: List<DevicePricePlanComputed> = emptyList(),
    variablePricePlans: List<DevicePricePlanComputed> = emptyList(),
    forecastPricePlans: List<DevicePricePlanComputed> = emptyList(),
    upcomingPricePlan: DevicePricePlanComputed? = null,
    upcomingPricePlanTo: Instant? = null,
) {
    Column(
        modifier = modifier.padding(WattsTheme.paddings.content),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Calls onAddOrEditPlan with null, which marks a new plan rather than an existing one.
        WattsTextButton(
            onClick = { onAddOrEditPlan(null) },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, Color.LightGray)),
            text = stringResource(id = R.string.add_price_plan),
            colors = WattsButtonDefaults.colors(wattsAppThemeLight.primary)
        )
        Spacer(modifier = Modifier.size(size = 40.dp))
        // The lists are drawn only once a device is known. Until then, only the add button and
        // spacer show.
        if (device != null) {
            PricePlansLists(
                device,
                actualPricePlans,
                variablePricePlans,
                forecastPricePlans,
                upcomingPricePlan,
                upcomingPricePlanTo,
                onDelete = onDeletePlan,
                onEdit = onAddOrEditPlan
            )
        }
    }
}

/**
 * Places the optional upcoming plan first, then the current, previous and future plans, all in one
 * LazyColumn.
 */
@Composable
private fun PricePlansLists(
    device: Device,
    actualPricePlans: List<DevicePricePlanComputed>,
    variablePricePlans: List<DevicePricePlanComputed>,
    forecastPricePlans: List<DevicePricePlanComputed>,
    upcomingPricePlan: DevicePricePlanComputed?,
    upcomingPricePlanTo: Instant?,
    onDelete: (DevicePricePlanComputed) -> Unit,
    onEdit: (DevicePricePlanComputed?) -> Unit,
) {
    LazyColumn {
        if (upcomingPricePlan != null) {
            item {
                // Fades the upcoming plan in the first time it is shown
                val visibleState = remember {
                    // The state starts hidden with target visible, so AnimatedVisibility runs the
                    // fade on first composition. Because remember holds the state, the fade is not
                    // replayed on recomposition while the item stays composed.
                    MutableTransitionState(false).apply {
                        targetState = true
                    }
                }
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    PricePlanItem(upcomingPricePlan, upcomingPricePlanTo)
                }
            }
        }
        // The keys come from plan ids. Since all three lists share one LazyColumn, Compose
        // requires every id to be unique across the lists, or it throws on a duplicate key.
        itemsIndexed(
            items = actualPricePlans,
            key = { _, plan -> plan.id.toString() }
        ) { index, plan ->
            PricePlanCard(
                isFirstElement = index == 0,
                computed = plan,
                modifier = Modifier.conditional(plan.isUtilityDefault) { defaultPlanDashedBorder() },
                onDelete = if (!plan.isUtilityDefault) onDelete else null,
                onEdit = onEdit,
            )
            // A divider goes between items of the same list but not after the last one, so no
            // divider is drawn between two lists.
            if (index < actualPricePlans.lastIndex) {
                PricePlanDivider()
            }
        }
        itemsIndexed(
            items = variablePricePlans,
            key = { _, plan -> plan.id.toString() }
        ) { index, plan ->
            PricePlanCard(
                isFirstElement = actualPricePlans.isEmpty() && index == 0,
                computed = plan,
                modifier = Modifier.conditional(plan.isUtilityDefault) { defaultPlanDashedBorder() },
                onDelete = if (!plan.isUtilityDefault) onDelete else null,
                onEdit = onEdit,
            )
            if (index < variablePricePlans.lastIndex) {
                PricePlanDivider()
            }
        }
        itemsIndexed(
            items = forecastPricePlans,
            key = { _, plan -> plan.id.toString() }
        ) { index, plan ->
            PricePlanCard(
                isFirstElement = actualPricePlans.isEmpty() && variablePricePlans.isEmpty() && index == 0,
                computed = plan,
                modifier = Modifier.conditional(plan.isUtilityDefault) { defaultPlanDashedBorder() },
                onDelete = if (!plan.isUtilityDefault) onDelete else null,
                onEdit = onEdit,
            )
            if (index < forecastPricePlans.lastIndex) {
                PricePlanDivider()
            }
        }
    }
}

/**
 * nextPlanFrom receives upcomingPricePlanTo from PricePlansLists. A non-null value gives a message
 * with a start and end date, and null gives the open-ended message.
 */
@Composable
private fun PricePlanItem(
    computed: DevicePricePlanComputed,
    nextPlanFrom: Instant?,
) {
    Column {
        Spacer(modifier = Modifier.size(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            val upcomingText = if (nextPlanFrom != null) {
                // Both dates are converted in the Europe/Copenhagen zone before formatting. Each
                // is remembered against its own instant, so formatting reruns only when that
                // instant changes.
                val startingDate: String = remember(computed.from) {
                    dayDateFormatter.format(
                        OffsetDateTime.ofInstant(computed.from, ZoneId.of("Europe/Copenhagen"))
                    )
                }
                val expectedEndDate: String = remember(nextPlanFrom) {
                    dayDateFormatter.format(
                        OffsetDateTime.ofInstant(nextPlanFrom, ZoneId.of("Europe/Copenhagen"))
                    )
                }
                stringResource(id = R.string.devices_future_plan_info, startingDate, expectedEndDate)
            } else {
                stringResource(id = R.string.devices_future_plan_info_no_ends)
            }
            Image(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Gray)
            )
            Text(
                text = upcomingText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp),
                style = WattsTheme.typography.subtitle2.copy(fontStyle = FontStyle.Italic)
            )
        }
        Spacer(modifier = Modifier.size(10.dp))
        // The card inside the dashed box gets null for both onDelete and onEdit, so the upcoming
        // plan can't be swiped, deleted or tapped.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .dashedBorder(strokeWidth = 2.dp, dashLength = 4.dp, color = Color.LightGray)
                .padding(4.dp)
        ) {
            PricePlanCard(
                isFirstElement = false,
                computed = computed,
                onDelete = null,
                onEdit = null,
            )
        }
    }
}

/**
 * Appends a dashed outline and 4dp of inner padding to the receiver. It is applied to utility
 * default plan cards through conditional.
 */
@Composable
private fun Modifier.defaultPlanDashedBorder(): Modifier =
    then(
        Modifier
            .dashedBorder(strokeWidth = 2.dp, dashLength = 4.dp, color = Color.LightGray)
            .padding(4.dp)
    )

// Draws a dashed outline behind the content
private fun Modifier.dashedBorder(strokeWidth: Dp, dashLength: Dp, color: Color): Modifier =
    drawBehind {
        // The dash and the gap are both dashLength long. At density 2, a 4dp dash is 8px of line
        // followed by 8px of gap, drawn as a stroked rectangle over the component's own size.
        drawRect(
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), dashLength.toPx()), 0f),
            ),
        )
    }

/**
 * A swipeable, optionally clickable row for one plan. The delete icon and the swipe action both
 * show only when onDelete is not null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PricePlanCard(
    isFirstElement: Boolean,
    computed: DevicePricePlanComputed,
    modifier: Modifier = Modifier,
    onDelete: ((DevicePricePlanComputed) -> Unit)? = null,
    onEdit: ((DevicePricePlanComputed) -> Unit)? = null,
) {
    // Plain remember, not saveable, so an open confirm dialog closes if the activity is recreated.
    var showConfirmDialog by remember { mutableStateOf(false) }

    if (showConfirmDialog) {
        ConfirmDismissPricePlanDialog(
            computed,
            { _ ->
                onDelete?.invoke(computed)
                showConfirmDialog = false
            },
            { showConfirmDialog = false },
        )
    }

    // When deletion is allowed, this swipe config calls onDelete directly, so a swipe deletes
    // without the confirmation dialog that the icon button shows.
    val swipeActionsConfig = if (onDelete != null) {
        SwipeActionsConfig(
            0.5f,
            Icons.Default.Delete,
            Color.LightGray,
            colorResource(2131100476),
            true,
            { onDelete(computed) },
        )
    } else {
        // Used for plans that can't be deleted, including utility defaults.
        defaultSwipeActionsConfig
    }

    SwipeActions(
        modifier = modifier,
        endConfig = swipeActionsConfig,
    ) {
        Row(
            modifier = Modifier.clickable(enabled = onEdit != null) { onEdit?.invoke(computed) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) {
                PricePlanRow(computed)
            }
            // The icon only opens the dialog. The actual delete happens in the dialog's confirm
            // callback.
            if (onDelete != null) {
                IconButton(onClick = { showConfirmDialog = true }) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Shows one plan as three equal-weight columns: start date, plan type with an icon, and name with
 * price.
 */
@Composable
private fun PricePlanRow(computed: DevicePricePlanComputed) {
    // Captures Locale.getDefault once per composition slot, so a locale change while this row
    // stays composed keeps the old month names.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.getDefault()) }
    // The price is scaled by 100 before display. For example, 0.25 becomes 25.00, and
    // stripTrailingZeros gives 25. For 1.5, the product 150.0 strips to 1.5E+2, so the result then
    // needs a plain-string conversion rather than toString.
    val price = remember(computed.price) {
        (computed.price * BigDecimal.valueOf(100)).stripTrailingZeros().toPlainStringOptimizeFraction()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The start instant is shown in the Europe/Copenhagen zone, the same zone
            // PricePlanItem uses, so both show the same calendar day.
            Text(
                text = dateFormatter.format(
                    OffsetDateTime.ofInstant(computed.from, ZoneId.of("Europe/Copenhagen"))
                ),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
        Row(modifier = Modifier.weight(1f)) {
            // VARIABLE plans get one icon, and every other type shares the second.
            val painter = when (computed.type) {
                DevicePricePlanType.VARIABLE -> painterResource(2131231093)
                else -> painterResource(2131231092)
            }
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 10.dp),
                tint = Color.DarkGray
            )
            // There is no else branch, so this expression compiles only while these three cases
            // cover every DevicePricePlanType value.
            val typeName = when (computed.type) {
                DevicePricePlanType.VARIABLE -> stringResource(2132017565)
                DevicePricePlanType.FIXED -> stringResource(2132017557)
                DevicePricePlanType.FLAT_RATE -> stringResource(2132017562)
            }
            Text(text = typeName)
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Utility default plans always use a default-plan string, with their name inserted
            // when it is not blank. Other plans show their own name, or a fallback string when the
            // name is null or blank.
            val planName = when {
                computed.isUtilityDefault && computed.name.isNullOrBlank() -> stringResource(2132018931)
                computed.isUtilityDefault -> stringResource(2132018932, computed.name ?: "")
                !computed.name.isNullOrBlank() -> computed.name.orEmpty()
                else -> stringResource(2132017544)
            }
            Text(
                text = planName,
                modifier = Modifier.align(Alignment.End),
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = WattsTheme.typography.body2
            )
            // VARIABLE prices get a leading plus sign, which presents them as an amount added on
            // top. For example, a variable price of 0.25 shows as +25 followed by the unit string.
            Text(
                text = "${if (computed.type == DevicePricePlanType.VARIABLE) "+" else ""}$price ${stringResource(2132017723)}",
                modifier = Modifier.align(Alignment.End),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.End,
                style = WattsTheme.typography.body2
            )
        }
    }
}

/**
 * A 1dp light grey line drawn between cards within one plan list.
 */
@Composable
private fun PricePlanDivider() {
    Divider(color = Color.LightGray, thickness = 1.dp)
}
