/*
 * Lets the user pick which of a provider's meters to add to a location. The first
 * `AddUtilityChooseMeter` collects the view model's device list, selection, location name and add
 * result as state. It passes them, with the view model's callbacks and actions, to the second
 * overload, which draws a card per meter and an add button. Each tap toggles a meter in the
 * selection and then runs the validation action. The button runs the add action, and a successful
 * add with at least one device is reported once through `onAddSuccess`.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.error.VelvoNexErrorHandler
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import com.norriria.watts.velvonex.feature.utility.ui.addutility.ProviderDeviceUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf

// Meter type labels per utility type; gas meters have none.
private val meterTypeLabels = persistentMapOf(
    UtilityType.ELECTRICITY to R.string.onboarding_automaticMeter_chooseDevice_meterType_electricity,
    UtilityType.DISTRICT_HEATING to R.string.onboarding_automaticMeter_chooseDevice_meterType_heating,
    UtilityType.WATER to R.string.onboarding_automaticMeter_chooseDevice_meterType_water,
    UtilityType.GAS to null
)

/**
 * Connects the view model to the stateless screen and turns a successful add into navigation
 * through `onAddSuccess`.
 */
@Composable
fun AddUtilityChooseMeter(
    viewModel: AddUtilityViewModel,
    onAddSuccess: (UtilityType) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    val availableDevices by viewModel.providerDevices.collectAsStateWithLifecycle()
    val selectedDevices by viewModel.selectedDevices.collectAsStateWithLifecycle()
    val locationName by viewModel.locationName.collectAsStateWithLifecycle()
    // The add action is collected with an initial null, so the effect below finds no `Result`
    // until the first add has finished.
    val addDevicesResult by viewModel.actionAddDevicesToLocation.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the result, the effect restarts only when a new result differs from the last one,
    // so recomposition alone never calls `onAddSuccess` again.
    LaunchedEffect(addDevicesResult) {
        val result = addDevicesResult
        // A failed add emits an empty list, which leaves the screen open too.
        if (result is Result.Success) {
            // Only the first added device decides the reported type: adding an electricity meter
            // and then a water meter reports ELECTRICITY.
            result.data.firstOrNull()?.let { onAddSuccess(it.type) }
        }
    }

    // Named arguments select the stateless overload below, whose parameters take plain values
    // instead of the view model.
    AddUtilityChooseMeter(
        addDeviceToSelection = viewModel::addDeviceToSelection,
        locationName = locationName,
        availableDevices = availableDevices,
        selectedDevices = selectedDevices,
        actionValidateDeviceSelection = viewModel.actionValidateDeviceSelection,
        removeDeviceFromSelection = viewModel::removeDeviceFromSelection,
        actionAddDevicesToLocation = viewModel.actionAddDevicesToLocation,
        onClose = onClose,
        onBack = onBack
    )
}

/**
 * Draws one meter as a card whose surface and text colors swap when it is selected.
 */
@Composable
private fun Device(
    providerDevice: ProviderDeviceUiModel,
    locationName: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Clipping comes before `clickable` so the touch ripple keeps to the card's rounded shape.
    Card(
        modifier = Modifier
            .clip(VelvoNexTheme.shapes.radiusM)
            .clickable { onClick() },
        shape = VelvoNexTheme.shapes.radiusM,
        colors = CardDefaults.cardColors(
            containerColor = if (selected) VelvoNexTheme.colors.surfaceInvert
            else VelvoNexTheme.colors.surfacePrimary,
        ),
        content = {
            // Text is drawn in the opposite surface color of the card.
            val textColor = if (selected) VelvoNexTheme.colors.surfacePrimary
            else VelvoNexTheme.colors.surfaceInvert
            Column(modifier = Modifier.padding(VelvoNexTheme.spacing.m)) {
                // `getValue` throws for a type missing from `meterTypeLabels`; a gas meter maps to
                // null and so shows no label text.
                Text(
                    text = meterTypeLabels.getValue(providerDevice.type)?.let { stringResource(it) }.orEmpty(),
                    color = textColor
                )
                // Every card shows the same location name, so the meter label is the only text
                // that differs between cards.
                Text(
                    text = locationName,
                    color = textColor
                )
            }
        }
    )
}

/**
 * Stateless form of the screen; all state comes in as parameters and every change goes out through
 * the callbacks and actions, so it can run without a view model.
 */
@Composable
fun AddUtilityChooseMeter(
    locationName: String,
    availableDevices: ImmutableList<ProviderDeviceUiModel>,
    selectedDevices: ImmutableSet<ProviderDeviceUiModel>,
    actionValidateDeviceSelection: Action<*>,
    addDeviceToSelection: (ProviderDeviceUiModel) -> Unit,
    removeDeviceFromSelection: (ProviderDeviceUiModel) -> Unit,
    actionAddDevicesToLocation: Action<*>,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    // Each action reports its errors through its own handler. Dismissing an error triggers nothing
    // further. The selection fails only for a meter of a kind the location has already.
    VelvoNexErrorHandler(action = actionValidateDeviceSelection, onDismiss = {}, message = { stringResource(R.string.onboarding_utilityCreate_alreadyAddedDeviceMessage) })
    // Add failures show the general error message mapped from the error itself.
    VelvoNexErrorHandler(action = actionAddDevicesToLocation, onDismiss = {}, message = { generalErrorMessageMapper(it) })

    // The top bar sends back and close to the caller's callbacks, and the button is laid over the
    // list inside a full-size Box.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                onBackClick = onBack,
                onCloseClick = onClose
            )
        },
        content = { Box(Modifier.fillMaxSize()) {
            // The headline is the list's first item, so it scrolls away with the cards.
            LazyColumn(
                contentPadding = PaddingValues(
                    top = VelvoNexTheme.spacing.xxl,
                    start = VelvoNexTheme.spacing.m,
                    end = VelvoNexTheme.spacing.m,
                    bottom = 159.dp
                )
            ) {
                // The headline item has no key and sits outside `availableDevices`, so it never
                // clashes with the device keys.
                item {
                    // Marked as a heading so accessibility services can jump to it.
                    Text(
                        modifier = Modifier.semantics { heading() },
                        text = stringResource(R.string.onboarding_automaticMeter_chooseDevice_headline),
                        style = VelvoNexTheme.typography.heading3Bold
                    )
                }
                // The device's text form (number and type) is the item key, as a key must fit in a
                // Bundle; two equal devices in availableDevices would make LazyColumn throw on
                // duplicate keys.
                items(items = availableDevices, key = { it.toString() }) { device ->
                    val selected = selectedDevices.contains(device)
                    // Selection is found with `contains`, so it depends on the device's equality
                    // and not on its position in the list.
                    Device(
                        providerDevice = device,
                        locationName = locationName,
                        selected = selected,
                        onClick = {
                            if (selectedDevices.contains(device)) {
                                // After a removal, the validation below still runs on the smaller
                                // selection.
                                removeDeviceFromSelection(device)
                            } else {
                                // The add happens first, so the validation that follows checks the
                                // selection with the new meter in it.
                                addDeviceToSelection(device)
                            }
                            actionValidateDeviceSelection()
                        }
                    )
                }
            }
            // Adds the selected meters; the list's bottom padding keeps its last card clear of it
            VelvoNexButton(
                text = stringResource(R.string.onboarding_automaticMeter_chooseDevice_button_addMeters),
                action = actionAddDevicesToLocation,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(VelvoNexTheme.spacing.m)
                    .testTag("onboarding_automaticMeter_chooseDevice_button_addMeters"),
                enabled = selectedDevices.isNotEmpty(),
            )
        } }
    )
}
