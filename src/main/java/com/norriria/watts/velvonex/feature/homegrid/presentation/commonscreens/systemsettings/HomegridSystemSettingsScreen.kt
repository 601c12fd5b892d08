/*
 * Draws the home grid system settings form and wires it to a BaseHomegridSystemSettingsViewModel.
 * The outer screen collects uiState, calls onSystemSettingsSaved when a save succeeds, and hands
 * the inputs, the save action and error clearing to the stateless content. The content shows a
 * spinner while settings load; otherwise it shows a fuse rating dropdown built from the loaded
 * ratings and a decimal text field for the plant size. The bottom button runs the save, and an
 * alert shows any error until it is cleared. The enabled flag turns off the navigation buttons,
 * the dropdown row, the text field and the save button together.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize

@Composable
internal fun HomegridSystemSettingsScreen(
    viewModel: BaseHomegridSystemSettingsViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    enabled: Boolean = true,
    onSystemSettingsSaved: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so the WhileSubscribed sharing
    // behind uiState can stop after its 5000 ms timeout.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The effect reruns only when isSaveSuccess changes; a later save's loading result sets it
    // back to false before its success sets it again.
    LaunchedEffect(state.isSaveSuccess) {
        if (state.isSaveSuccess) {
            onSystemSettingsSaved()
            viewModel.successEvent.reset()
        }
    }

    HomegridSystemSettingsContent(
        state = state,
        onBack = onBack,
        onClose = onClose,
        inputFuseRating = viewModel.inputFuseRating,
        inputPvPlantSize = viewModel.inputPvPlantSize,
        actionSaveSettings = viewModel.actionSaveSettings,
        onClearError = viewModel.error::clear,
        enabled = enabled,
    )
}

@Composable
internal fun DropDownArrowIconButton(
    expanded: Boolean
) {
    // The angle animates between 0 and 180 degrees, and a 180 degree turn about the X axis flips
    // the arrow, so it points up while the menu is open.
    val iconAngle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Drop down icon rotation"
    )

    IconButton(onClick = {}) {
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                rotationX = iconAngle
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomegridSystemSettingsContent(
    state: HomegridSystemSettingsUiState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    inputFuseRating: InputState<FuseRating>,
    inputPvPlantSize: StringInputState,
    actionSaveSettings: Action<Unit>,
    onClearError: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager = LocalFocusManager.current
) {
    // The fuse rating menu's open state lives only in this composition, not in the view model.
    var expandedFuseRatingDropDown by remember {
        mutableStateOf(false)
    }
    // Until the input's flow first emits, the value is null and the row shows empty text, while a
    // rating whose value is 25 shows 25; remember recomputes the label only when the rating
    // changes.
    val valueFuseRating by inputFuseRating.rawValue.collectAsStateWithLifecycle(initialValue = null)
    val fuseRatingFormatted = remember(valueFuseRating) {
        valueFuseRating?.value?.toString() ?: ""
    }
    // This is true while the plant size field has focus, set by its onFocusChanged below, and the
    // back handler reads it.
    var pvPlantDropDownExpanded by remember {
        mutableStateOf(false)
    }

    // A focused PV plant size field is left first, before navigating back
    BackHandler {
        if (pvPlantDropDownExpanded) {
            // Hiding the keyboard alone would leave the field focused, so focus is cleared too,
            // which sets the flag back to false and lets the next back press navigate.
            keyboardController?.hide()
            focusManager.clearFocus()
        } else {
            onBack()
        }
    }

    // Linked to the Scaffold through nestedScroll, so scrolling the column collapses the large top
    // bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    VelvoNexTheme {
        // The top bar's back and close buttons call onBack and onClose directly, without the focus
        // check the back handler does.
        Scaffold(
            modifier = modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .fillMaxSize(),
            topBar = {
                LargeTopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack, enabled = enabled) {
                            Icon(imageVector = Icons.Rounded.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = onClose, enabled = enabled) {
                            Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
            bottomBar = {
                Button(
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        actionSaveSettings()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isSaveButtonEnabled
                            && enabled
                ) {
                    // While the save runs, the label becomes a spinner. The button needs
                    // successfully loaded settings and enabled, and a press hides the keyboard and
                    // clears focus before saving.
                    if (state.isSavingLoading) {
                        CircularProgressIndicator()
                    } else {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While settings load, only a spinner is shown and neither input is composed.
                if (state.isGetSettingsLoading) {
                    CircularProgressIndicator()
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = enabled) {
                                // Each tap on the row toggles the menu, and picking an item or
                                // dismissing the menu closes it.
                                expandedFuseRatingDropDown = !expandedFuseRatingDropDown
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = fuseRatingFormatted, modifier = Modifier.weight(1f))
                        DropDownArrowIconButton(expandedFuseRatingDropDown)
                    }
                    DropdownMenu(
                        expanded = expandedFuseRatingDropDown,
                        onDismissRequest = { expandedFuseRatingDropDown = false }
                    ) {
                        // Items come from the loaded ratings, and the list is empty when settings
                        // did not load successfully, so the menu then has no items.
                        state.fuseRatings.forEach { fuseRating ->
                            DropdownMenuItem(
                                text = { Text(text = fuseRating.value.toString()) },
                                onClick = {
                                    inputFuseRating(fuseRating)
                                    expandedFuseRatingDropDown = false
                                }
                            )
                        }
                    }

                    // Collection starts only once this loaded branch is composed, with empty text
                    // until the input emits.
                    val pvPlantSize by inputPvPlantSize.rawValue.collectAsStateWithLifecycle(initialValue = "")
                    OutlinedTextField(
                        value = pvPlantSize,
                        onValueChange = { inputPvPlantSize(it) },
                        enabled = enabled,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { pvPlantDropDownExpanded = it.isFocused }
                    )
                }
            }

            // The dialog stays while state.error is non-null, both dismissing and OK call
            // onClearError, and a null message shows as empty text.
            state.error?.let { error ->
                AlertDialog(
                    onDismissRequest = onClearError,
                    confirmButton = {
                        TextButton(onClick = onClearError) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    text = { Text(text = error.message.orEmpty()) }
                )
            }
        }
    }
}
