/*
 * Draws the system settings screen for any BaseHomegridSystemSettingsViewModel. The public screen
 * collects the view model's uiState, reacts to a successful save, and passes the inputs, actions
 * and state down to ScreenContent. ScreenContent lays out a top bar and, inside an error-aware
 * container, a fuse-rating picker, a PV plant size field and a save button wired to those inputs
 * and the save action. DropDownArrowIconButton animates the picker's arrow.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.feature.homegrid.domain.model.PvPlantSize

@Composable
fun HomegridSystemSettingsScreen(
    viewModel: BaseHomegridSystemSettingsViewModel,
    onBackClick: () -> Unit,
    onSystemSettingsSaved: () -> Unit,
    actions: @Composable (RowScope.() -> Unit)? = null,
    isSaveEnabled: Boolean
) {
    // Routes the system back gesture to the same callback as the top bar arrow.
    BackHandler(onBack = onBackClick)

    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the flag, so the block runs only when isSaveSuccess changes; it reloads the
    // settings and then tells the caller the save finished, and does nothing when the flag turns
    // false.
    LaunchedEffect(state.value.isSaveSuccess) {
        if (state.value.isSaveSuccess) {
            viewModel.actionGetSettings()
            onSystemSettingsSaved()
        }
    }

    // onError is bound to the view model's error clear, and the caller's isSaveEnabled is passed
    // on to gate the save button together with the state.
    ScreenContent(
        state = state.value,
        onBackClick = onBackClick,
        inputState = viewModel.inputFuseRating,
        stringInputState = viewModel.inputPvPlantSize,
        action = viewModel.actionSaveSettings,
        onRetry = viewModel.actionGetSettings,
        onError = viewModel.error::clear,
        isSaveEnabled = isSaveEnabled,
        actions = actions
    )
}

@Composable
private fun ScreenContent(
    state: HomegridSystemSettingsUiState,
    onBackClick: () -> Unit,
    inputState: InputState<FuseRating>,
    stringInputState: StringInputState,
    action: Action<Unit>,
    onRetry: () -> Unit,
    onError: () -> Unit,
    isSaveEnabled: Boolean,
    modifier: Modifier = Modifier,
    actions: @Composable (RowScope.() -> Unit)? = null,
    controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
) {
    // Shared between the picker, which receives the state object itself, and the arrow icon, which
    // reads its value to choose a rotation.
    val isDropDownMenuExpanded = remember { mutableStateOf(false) }
    val value = inputState.rawValue.collectAsStateWithLifecycle(initialValue = null)

    // Recomputed only when the selected fuse rating changes; a rating whose value is 25 shows as
    // "25", and the null initial value before any selection shows as an empty field.
    val fuseRatingInputFieldValue = remember(value.value) {
        value.value?.value?.toString() ?: ""
    }

    WattsScaffold { innerPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.system_settings_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = { actions?.invoke(this) }
            )
            // Retry clears the error and fetches the settings again.
            ErrorAwareContainer(
                state = state,
                onError = onError,
                errorContent = {
                    ConnectionError(
                        modifier = Modifier.fillMaxSize(),
                        retry = { onError(); onRetry() }
                    )
                },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = WattsTheme.paddings.listItemContent,
                            end = WattsTheme.paddings.listItemContent,
                            top = WattsTheme.paddings.listItemContent
                        )
                ) {
                    // Read here in composable scope because a CompositionLocal cannot be read from
                    // inside the non-composable callback below.
                    val focusManager = LocalFocusManager.current
                    // Items come from the loaded settings, so the list stays empty until the get
                    // action succeeds.
                    ExpandedPicker(
                        selectedValue = fuseRatingInputFieldValue,
                        title = stringResource(id = R.string.fuse_rating),
                        items = state.fuseRatings,
                        onItemSelected = { inputState(it) },
                        isExpanded = isDropDownMenuExpanded,
                        description = stringResource(id = R.string.fuse_rating_desc),
                        trailingIcon = { DropDownArrowIconButton(isDropDownMenuExpanded.value) },
                        stringMapper = { it.formatForDisplay() }
                    )
                    PvPlantSizeInputField(
                        stringInputState = stringInputState,
                        keyboardController = controller,
                        onPvPlantSizeValueSet = {
                            focusManager.clearFocus()
                        })
                    // Enabled only when the caller allows saving and the state reports a modified
                    // input; shows loading while the save status is Loading.
                    WattsButton(
                        title = stringResource(id = R.string.save),
                        isLoading = state.isSavingLoading,
                        isEnabled = isSaveEnabled && state.isSaveButtonEnabled,
                        onClick = {
                            action.invoke()
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun DropDownArrowIconButton(isExpanded: Boolean) {
    // Turns the arrow by 180 degrees while the menu is open and back to 0 when it closes,
    // animating between the two.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Drop down icon rotation"
    )
    // The button's own click does nothing; it only hosts the rotated icon.
    IconButton(onClick = {}) {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.rotate(rotation)
        )
    }
}

@Preview
@Composable
private fun HomegridSystemSettingsScreenPreview() {
    // The preview renders only the closed arrow icon, not the full screen.
    WattsAppTheme {
        DropDownArrowIconButton(isExpanded = false)
    }
}
