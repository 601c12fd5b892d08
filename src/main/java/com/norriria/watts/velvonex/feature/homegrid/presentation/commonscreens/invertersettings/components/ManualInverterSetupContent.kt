/*
 * Builds the manual inverter connection form: an auto-scan card at the top, then an inverter type
 * dropdown and fields for IP address and port, and finally a connect button pinned at the bottom.
 * The caller owns all input state and passes it in. The dropdown reads the type's raw value and
 * error flows and writes a choice back by invoking inverterTypeInput with that type. The only
 * state kept here is whether the dropdown menu is open. The keyboard visibility state decides
 * whether the explanatory text above the button is shown.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.keyboardAsState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType

/**
 * keyboardController and focusManager default to the composition locals but may be null, and each
 * use is null-safe, so passing null makes the keyboard actions and the connect button skip hiding
 * the keyboard and clearing focus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManualInverterSetupContent(
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType?>,
    onAutoScanClick: () -> Unit,
    onConnectManuallyClick: () -> Unit,
    isLoading: Boolean,
    inverterTypes: List<InverterType>?,
    isConnectEnabled: Boolean,
    isAutoScanEnabled: Boolean,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager? = LocalFocusManager.current,
) {
    // When this turns true, the info text and its spacer above the connect button are removed from
    // the layout, which gives the form more room while typing.
    val isKeyboardOpen by keyboardAsState()
    // The menu opens or closes through the box's onExpandedChange, and closes when it is dismissed
    // or an item is picked; remember keeps the flag across recompositions but not across
    // configuration changes.
    val isDropDownExpanded = remember { mutableStateOf(false) }

    // The outer column is split into a weighted scrolling part and a fixed bottom part, so the
    // button stays visible while the form scrolls.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column only the height left after the spacer, info text and button
        // are measured, so a long form scrolls inside it instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // The auto-scan button is never shown as loading; only isAutoScanEnabled changes how
            // it looks.
            InfoCard(
                content = {
                    VelvoNexButton(
                        text = stringResource(id = R.string.auto_scan_button_title),
                        onClick = onAutoScanClick,
                        enabled = isAutoScanEnabled,
                        modifier = Modifier.fillMaxWidth(),
                        loading = false,
                    )
                }
            )

            Spacer(modifier = Modifier.height(63.dp))

            // This heading is drawn even when inverterTypes is null, in which case the dropdown
            // below is omitted and only the heading and spacers remain.
            Text(
                text = stringResource(R.string.inverter_type),
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
                modifier = Modifier.padding(start = 16.dp),
            )

            Spacer(modifier = Modifier.height(18.dp))

            // A null list hides the whole dropdown, while an empty list still shows the field but
            // opens a menu with no items.
            if (inverterTypes != null) {
                val isExpanded = isDropDownExpanded.value
                // Until each flow emits, the field shows no selection and no error; collection
                // follows the lifecycle, so it pauses while the screen is below the started state.
                val selectedType by inverterTypeInput.rawValue.collectAsStateWithLifecycle(initialValue = null)
                // Only the presence of an error matters here: any non-null value turns on the
                // field's error colouring, and the error content itself is not displayed.
                val inverterTypeError by inverterTypeInput.error.collectAsStateWithLifecycle(initialValue = null)
                // The text field is read-only with a no-op change handler, so the value only
                // changes through a menu item calling inverterTypeInput.
                ExposedDropdownMenuBox(
                    expanded = isExpanded,
                    onExpandedChange = { expanded ->
                        isDropDownExpanded.value = expanded
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = {
                        TextField(
                            // No chosen type is shown as an empty field so the label reads as a
                            // placeholder. A chosen type shows its name, as the menu items do.
                            value = selectedType?.value ?: "",
                            label = { Text(text = stringResource(R.string.inverter_type)) },
                            onValueChange = { },
                            readOnly = true,
                            trailingIcon = {
                                DropDownArrowIconButton(isDropDownExpanded.value)
                            },
                            isError = inverterTypeError != null,
                            modifier = Modifier
                                .fillMaxWidth(),
                            colors = ExposedDropdownMenuDefaults.textFieldColors()
                        )

                        ExposedDropdownMenu(
                            expanded = isDropDownExpanded.value,
                            onDismissRequest = {
                                isDropDownExpanded.value = false
                            },
                            content = {
                                inverterTypes.forEach { type ->
                                    DropdownMenuItem(
                                        onClick = {
                                            inverterTypeInput(type)
                                            isDropDownExpanded.value = false
                                        }
                                    ) {
                                        // Items show the same value property that the field shows
                                        // for the selected type, so the chosen item's text matches
                                        // the field exactly.
                                        Text(type.value)
                                    }
                                }
                            }
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(id = R.string.ip_address_label),
                modifier = Modifier.padding(start = 16.dp),
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Spacer(modifier = Modifier.height(5.dp))

            // The whole input state object is handed to the field, and this call site adds no
            // change handling of its own. No onNext handler is set, so the Next IME action falls
            // back to Compose's default of moving focus to the next field, which is the port
            // input.
            VelvoNexTextWithErrorField(
                ipAddressInput,
                onValueChange = { },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager?.clearFocus()
                    }
                ),
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(9.dp))

            Text(
                text = stringResource(id = R.string.port_label),
                modifier = Modifier.padding(start = 16.dp),
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
            )

            Spacer(modifier = Modifier.height(5.dp))

            // The number keyboard only limits what the soft keyboard offers; it does not validate
            // the text. On Done, the form is submitted only when isConnectEnabled is true,
            // matching the enabled state of the bottom button. The keyboard is hidden and focus is
            // cleared either way, and clearFocus(true) forces focus to be released.
            VelvoNexTextWithErrorField(
                portInput,
                onValueChange = { },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (isConnectEnabled) {
                            onConnectManuallyClick()
                        }

                        keyboardController?.hide()
                        focusManager?.clearFocus(true)
                    }
                ),
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        if (!isKeyboardOpen) {
            Text(
                text = stringResource(id = R.string.manual_connect_info),
                modifier = Modifier.fillMaxWidth(),
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // The click runs onConnectManuallyClick before hiding the keyboard and clearing focus.
        // isLoading only affects how the button looks; it does not disable the button, which
        // depends on isConnectEnabled alone.
        VelvoNexButton(
            text = stringResource(id = R.string.connect_button_title),
            onClick = {
                onConnectManuallyClick()

                keyboardController?.hide()
                focusManager?.clearFocus()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            enabled = isConnectEnabled,
            loading = isLoading
        )

        // The bottom margin uses the theme's medium spacing rather than a fixed dp value, unlike
        // the other spacers.
        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))
    }
}

/**
 * Shows the dropdown arrow, rotated to point up while the menu is open. Its onClick is empty, so
 * the icon itself does nothing when tapped.
 */
@Composable
fun DropDownArrowIconButton(isExpanded: Boolean) {
    // deg animates toward its target instead of jumping. For example, opening the menu moves deg
    // from 0f to 180f, and closing it animates back to 0f. The label only names the animation for
    // inspection tools.
    val deg by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Drop down icon rotation"
    )

    IconButton(
        onClick = {}
    ) {
        // deg is read inside the graphicsLayer block, so each animation frame updates only the
        // drawn rotation. The icon's layout and size stay the same.
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = "Drop down arrow",
            tint = VelvoNexTheme.colors.iconActive,
            modifier = Modifier.graphicsLayer { rotationZ = deg }
        )
    }
}
