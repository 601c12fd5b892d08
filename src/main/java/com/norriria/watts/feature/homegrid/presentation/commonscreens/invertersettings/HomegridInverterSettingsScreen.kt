/*
 * Renders the Homegrid inverter settings screen and connects it to a
 * BaseHomegridInverterViewModel. The public overload collects the view model's UI state and passes
 * its inputs, actions and success event to an internal overload that takes plain state; the
 * previews call that internal overload too. The internal overload chooses one of four layouts from
 * screenState: a shimmering read-only card while loading, the read-only card with a continue
 * button, a retry view after a failed first fetch, or a manual form with a type dropdown and IP
 * and port fields. A success event runs the saved callback and is then reset. isInitialSetup only
 * decides whether each header is given a progress value of 4.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.ErrorBox
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.presentation.components.HomegridCardBackgroundColor
import com.norriria.watts.feature.homegrid.presentation.components.HomegridCardShape
import com.norriria.watts.feature.homegrid.presentation.components.HomegridSetupScreenHeader
import com.norriria.watts.feature.homegrid.presentation.components.HomegridTopBar
import com.norriria.watts.wattsonsharedresources.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable for the HomegridInverterSettings screen.
 *
 * @param viewModel ViewModel for retrieving and sending information to.
 * @param onBackClick Lambda invoked when the back button is clicked.
 * @param onInverterSettingsSaved Lambda invoked when the inverter settings have been saved.
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
fun HomegridInverterSettingsScreen(
    viewModel: BaseHomegridInverterViewModel,
    onBackClick: () -> Unit,
    onInverterSettingsSaved: () -> Unit,
    isInitialSetup: Boolean,
    modifier: Modifier = Modifier,
    onSkipClick: (@Composable RowScope.() -> Unit)? = null,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. When
    // collection resumes, it picks up the latest value of the UI state flow.
    val uiState by viewModel.homegridInverterSetupUiState.collectAsStateWithLifecycle()

    // Splits the view model into separate states and callbacks so the layout code never depends on
    // the view model type. The Action values go straight into () -> Unit parameters, so calling
    // those parameters starts the matching action. viewModel.error::clear is a bound reference, so
    // dismissing the error box clears the error held by this view model.
    HomegridInverterSettingsScreen(
        uiState = uiState,
        ipAddressInput = viewModel.inverterIpAddress,
        portInput = viewModel.inverterPort,
        inverterTypeInput = viewModel.inverterType,
        actionSaveAutoDiscoveredInverter = viewModel.actionSaveAutoDiscoveredInverter,
        actionSaveManualInverter = viewModel.actionSaveManualInverter,
        successEvent = viewModel.successEvent,
        onBackClick = onBackClick,
        onInverterSettingsSaved = onInverterSettingsSaved,
        onAutoScanClick = viewModel.actionAutoScan,
        onErrorDismiss = viewModel.error::clear,
        onRetryClick = viewModel.actionFetchInverterSettings,
        isInitialSetup = isInitialSetup,
        modifier = modifier,
        onSkipClick = onSkipClick,
    )
}

/**
 * Stateless overload driven only by its arguments, which lets the previews build it from stub
 * inputs. The opt-in is there for the SoftwareKeyboardController parameter, which defaults to the
 * current composition local and is passed down to the manual form.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun HomegridInverterSettingsScreen(
    uiState: HomegridInverterSetupUiState,
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType>,
    actionSaveAutoDiscoveredInverter: Action<Unit>,
    actionSaveManualInverter: Action<Unit>,
    successEvent: Event<Unit>,
    onBackClick: () -> Unit,
    onInverterSettingsSaved: () -> Unit,
    onAutoScanClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    isInitialSetup: Boolean,
    modifier: Modifier = Modifier,
    onSkipClick: (@Composable RowScope.() -> Unit)? = null,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {
    // Holds null until the event emits for the first time. After that it holds the last value
    // emitted.
    val success by successEvent.collectAsStateWithLifecycle(initialValue = null)
    // Keyed on the collected value, so the block restarts only when that value changes. A new
    // emission equal to the current value starts nothing new.
    LaunchedEffect(success) {
        // The navigation callback runs before reset(), and only for a non-null value. The null
        // seen before any emission therefore never triggers onInverterSettingsSaved.
        if (success != null) {
            onInverterSettingsSaved()
            successEvent.reset()
        }
    }

    // The scaffold's padding is applied to the outer column, so the top bar, error box and state
    // content all sit inside the scaffold insets.
    WattsScaffold { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            // onSkipClick fills the top bar's action slot. It is null unless the caller supplies
            // one.
            HomegridTopBar(onBackClick = onBackClick, actions = onSkipClick)
            // Any general error is shown above the state-specific content in every screen state.
            // It is wrapped in a one-element list because ErrorBox takes a list of errors.
            uiState.generalError?.let {
                ErrorBox(errors = persistentListOf(it), onDismiss = onErrorDismiss)
            }
            // The layout below this point depends only on screenState. The fields shared between
            // branches come from the same input states, so values typed or loaded in one state are
            // still there in another.
            when (uiState.screenState) {
                // Reuses the read-only layout, but with shimmer placeholders and the continue
                // button forced off. Only those two things differ from the ReadOnlyData branch.
                HomegridInverterSetupUiState.ScreenState.LoadingInverter -> {
                    ReadOnlyData(
                        screenSubtitle = uiState.screenSubtitle,
                        ipAddressInput = ipAddressInput,
                        portInput = portInput,
                        inverterTypeInput = inverterTypeInput,
                        showPlaceholder = true,
                        onContinueClick = actionSaveAutoDiscoveredInverter,
                        isContinueEnabled = false,
                        isInitialSetup = isInitialSetup,
                    )
                }

                // Continue saves the auto-discovered inverter. For example, with isLoadingSaving =
                // true the button is disabled, which keeps it from being pressed again while a
                // save is running.
                HomegridInverterSetupUiState.ScreenState.ReadOnlyData -> {
                    ReadOnlyData(
                        screenSubtitle = uiState.screenSubtitle,
                        ipAddressInput = ipAddressInput,
                        portInput = portInput,
                        inverterTypeInput = inverterTypeInput,
                        showPlaceholder = false,
                        onContinueClick = actionSaveAutoDiscoveredInverter,
                        isContinueEnabled = !uiState.isLoadingSaving,
                        isInitialSetup = isInitialSetup,
                    )
                }

                // Retry runs the view model's fetch action. The 16dp padding is added here, unlike
                // the other branches, which do not pad their content.
                HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval -> {
                    FailedInitialRetrievalInfo(
                        screenSubtitle = uiState.screenSubtitle,
                        onRetryClick = onRetryClick,
                        isInitialSetup = isInitialSetup,
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                    )
                }

                // Connect manually runs the manual save action. The button is disabled while a
                // save is loading.
                HomegridInverterSetupUiState.ScreenState.ManualEntry -> {
                    ManualInverterSetupContent(
                        screenSubtitle = uiState.screenSubtitle,
                        ipAddressInput = ipAddressInput,
                        portInput = portInput,
                        inverterTypeInput = inverterTypeInput,
                        onAutoScanClick = onAutoScanClick,
                        onConnectManuallyClick = actionSaveManualInverter,
                        inverterTypes = uiState.inverterTypes,
                        isButtonEnabled = !uiState.isLoadingSaving,
                        showConnectManually = uiState.screenState == HomegridInverterSetupUiState.ScreenState.ManualEntry,
                        isInitialSetup = isInitialSetup,
                        keyboardController = keyboardController,
                    )
                }
            }
        }
    }
}

/**
 * The manual entry form. The scrollable fields take all height except the connect button's, so the
 * button stays below the scroll area and does not scroll with the fields.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun ManualInverterSetupContent(
    screenSubtitle: String,
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType>,
    onAutoScanClick: () -> Unit,
    onConnectManuallyClick: () -> Unit,
    inverterTypes: List<InverterType>?,
    isButtonEnabled: Boolean,
    showConnectManually: Boolean,
    isInitialSetup: Boolean,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Open state of the type dropdown. It is remembered only while this form is composed, so it
    // starts closed each time the screen switches back into ManualEntry.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives this scrolling column the height left after the spacer and button.
        // Without it, the column would not be bounded to that leftover height for scrolling.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Both branches use the same title. Only the initial-setup branch passes progress = 4
            // to the header.
            when (isInitialSetup) {
                true -> HomegridSetupScreenHeader(
                    title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                    progress = 4,
                    subtitle = screenSubtitle,
                )

                false -> HomegridSetupScreenHeader(
                    title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                    subtitle = screenSubtitle,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The auto-scan callback is passed into the info card so that a scan can be started
            // from this form.
            InfoCard {
                InverterNotFoundInfo(
                    showConnectManually = showConnectManually,
                    onAutoScanClick = onAutoScanClick,
                )
            }

            // Fixed vertical gaps separate the info card, the section title and each field.
            // Changing them only shifts the layout.
            Spacer(modifier = Modifier.height(63.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.homegrid_onboarding_inverterNotFound_setupInverterManually),
                color = WattsTheme.colors.onSurface,
                style = WattsTheme.typography.h4,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // When inverterTypes is null the whole dropdown is left out. An empty list still
            // composes the dropdown box, with no types to pass.
            inverterTypes?.let { types ->
                ExposedDropdownMenuBox(
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The menu shares the expanded flag with the box. The box's onExpandedChange
                    // is the only place in this form that updates that flag.
                    InverterTypesMenu(
                        expanded = expanded,
                        inverterDropDownInputState = inverterTypeInput,
                        inverterTypes = types,
                    )
                }
            }
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.homegrid_onboarding_inverterNotFound_inverterIpAddress),
                color = WattsTheme.colors.onSurface,
                style = WattsTheme.typography.h4,
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Pressing Done on the IP field hides the keyboard and then moves focus down toward
            // the port field.
            VelvoNexTextWithErrorField(
                inputState = ipAddressInput,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(CircleShape),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.homegrid_onboarding_inverterNotFound_port),
                color = WattsTheme.colors.onSurface,
                style = WattsTheme.typography.h4,
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The Number keyboard only changes which keys are offered. The value is still held in
            // a string input state.
            VelvoNexTextWithErrorField(
                inputState = portInput,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(CircleShape),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        // Hides the soft keyboard before starting the manual save, so the keyboard does not stay
        // open over the screen while the save runs.
        WattsTextButton(
            onClick = {
                keyboardController?.hide()
                onConnectManuallyClick()
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape),
            enabled = isButtonEnabled,
            text = stringResource(id = R.string.homegrid_onboarding_inverterNotFound_connectManually),
            colors = WattsButtonDefaults.colors(
                backgroundColor = Color(0xFF2C2C2C),
                contentColor = MaterialTheme.colors.onSecondary,
            ),
        )
    }
}

/**
 * Shows the loaded inverter values as read-only text with a continue button. It serves both the
 * loading state, with placeholders and the button disabled, and the loaded state.
 */
@Composable
private fun ReadOnlyData(
    screenSubtitle: String,
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType>,
    showPlaceholder: Boolean,
    onContinueClick: () -> Unit,
    isContinueEnabled: Boolean,
    isInitialSetup: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the header and the data card scroll. The spacer and the continue button sit outside
        // this column.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            when (isInitialSetup) {
                true -> HomegridSetupScreenHeader(
                    title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                    progress = 4,
                    subtitle = screenSubtitle,
                )

                false -> HomegridSetupScreenHeader(
                    title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                    subtitle = screenSubtitle,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
            // Each raw value is collected with an initial null. Until a value arrives, or when the
            // input is empty, the card shows an empty string. The type line shows the value
            // property of the InverterType, not the type object itself.
            InverterDataCard(
                type = inverterTypeInput.rawValue.collectAsStateWithLifecycle(initialValue = null).value?.value ?: "",
                ipAddress = ipAddressInput.rawValue.collectAsStateWithLifecycle(initialValue = null).value ?: "",
                port = portInput.rawValue.collectAsStateWithLifecycle(initialValue = null).value ?: "",
                modifier = Modifier.placeholder(
                    visible = showPlaceholder,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            )
        }
        // Takes the leftover height, which places the continue button below the scroll area. The
        // heightIn minimum keeps at least a 16dp gap even when the content fills the screen.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 16.dp)
        )
        // Enablement comes entirely from the caller: always false while loading, and
        // !isLoadingSaving once the data is shown.
        WattsTextButton(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape),
            enabled = isContinueEnabled,
            text = stringResource(id = R.string.global_continue),
            colors = WattsButtonDefaults.colors(
                backgroundColor = Color(0xFF2C2C2C),
                contentColor = MaterialTheme.colors.onSecondary,
            ),
        )
    }
}

/**
 * Wraps the three inverter values in the shared info card. The port is passed on under the
 * parameter name ipPort.
 */
@Composable
private fun InverterDataCard(
    type: String,
    ipAddress: String,
    port: String,
    modifier: Modifier = Modifier,
) {
    InfoCard(modifier = modifier) {
        InverterData(
            type = type,
            ipAddress = ipAddress,
            ipPort = port
        )
    }
}

/**
 * Card with the homegrid shape and background and zero elevation, so it shows no shadow. The
 * content lambda runs inside a Column, which is why it receives a ColumnScope.
 */
@Composable
private fun InfoCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier,
        shape = HomegridCardShape,
        backgroundColor = HomegridCardBackgroundColor,
        elevation = 0.dp,
    ) {
        Column {
            content()
        }
    }
}

/**
 * Public retry view used when the first settings fetch fails. It shows the same header as the
 * other states and a retry button, with no enabled state passed to it.
 */
@Composable
fun FailedInitialRetrievalInfo(
    screenSubtitle: String,
    onRetryClick: () -> Unit,
    isInitialSetup: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only the initial-setup branch passes progress = 4. Otherwise the header gets the title
        // and subtitle alone.
        when (isInitialSetup) {
            true -> HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                progress = 4,
                subtitle = screenSubtitle,
            )

            false -> HomegridSetupScreenHeader(
                title = stringResource(id = R.string.homegrid_onboarding_title_setup),
                subtitle = screenSubtitle,
            )
        }

        // The weighted spacer takes the remaining height of the column, which places the retry
        // button below the header.
        Spacer(modifier = Modifier.weight(1f))
        WattsTextButton(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .clip(CircleShape),
            text = stringResource(id = R.string.global_retry),
            colors = WattsButtonDefaults.colors(
                backgroundColor = Color(0xFF2C2C2C),
                contentColor = MaterialTheme.colors.onSecondary,
            ),
        )
    }
}

/**
 * Arrow icon that rotates to show whether a dropdown is open. Its onClick is empty, so tapping the
 * button on its own changes nothing.
 */
@Composable
fun DropDownArrowIconButton(
    expanded: Boolean,
) {
    // Animates between 0 and 180 degrees. For example, setting expanded from false to true turns
    // the arrow to point up over the animation's duration.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Drop down icon rotation"
    )

    IconButton(
        onClick = {},
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = stringResource(
                R.string.homegrid_onboarding_inverterNotFound_tapForSetup
            ),
            modifier = Modifier.graphicsLayer {
                // The rotation is read inside the graphicsLayer block, so each animation frame
                // only updates the layer and does not recompose the icon.
                rotationZ = rotationAngle
            },
            tint = WattsTheme.colors.primary,
        )
    }
}

/**
 * Preview of the data card alone, using fixed sample values for the type, IP address and port.
 */
@Preview
@Composable
private fun FoundInverterBoxPreview() {
    WattsAppTheme {
        InverterDataCard(
            type = "Inverter",
            ipAddress = "203.0.113.10",
            port = "502",
        )
    }
}

/**
 * With inputs that hold no value yet, the read-only card in this preview shows empty
 * strings for the type, IP address and port.
 */
@Preview
@Composable
private fun HomegridInverterSettingsScreenFoundAutoInverterPreview() {
    WattsAppTheme {
        // The stub inputs, actions and event are built on a CoroutineScope with an empty context.
        // Each action's handler returns Result.Success(Unit) and does nothing else.
        HomegridInverterSettingsScreen(
            uiState = HomegridInverterSetupUiState(
                screenState = HomegridInverterSetupUiState.ScreenState.ReadOnlyData,
                inverterTypes = persistentListOf(),
            ),
            ipAddressInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            portInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            inverterTypeInput = Input<InverterType, InverterType>(CoroutineScope(EmptyCoroutineContext)) {},
            actionSaveAutoDiscoveredInverter = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } },
            actionSaveManualInverter = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } },
            successEvent = Event<Unit>(CoroutineScope(EmptyCoroutineContext)),
            onBackClick = {},
            onInverterSettingsSaved = {},
            onAutoScanClick = {},
            onErrorDismiss = {},
            onRetryClick = {},
            isInitialSetup = false,
            modifier = Modifier,
            onSkipClick = null,
        )
    }
}

/**
 * Same stubs as the read-only preview, but in the ManualEntry state. Passing onSkipClick = {}
 * gives the top bar an empty action slot instead of none.
 */
@Preview
@Composable
private fun HomegridInverterSettingsScreenFoundManualInverterPreview() {
    WattsAppTheme {
        HomegridInverterSettingsScreen(
            uiState = HomegridInverterSetupUiState(
                screenState = HomegridInverterSetupUiState.ScreenState.ManualEntry,
                inverterTypes = persistentListOf(),
            ),
            ipAddressInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            portInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            inverterTypeInput = Input<InverterType, InverterType>(CoroutineScope(EmptyCoroutineContext)) {},
            actionSaveAutoDiscoveredInverter = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } },
            actionSaveManualInverter = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } },
            successEvent = Event<Unit>(CoroutineScope(EmptyCoroutineContext)),
            onBackClick = {},
            onInverterSettingsSaved = {},
            onAutoScanClick = {},
            onErrorDismiss = {},
            onRetryClick = {},
            isInitialSetup = false,
            modifier = Modifier,
            onSkipClick = {},
        )
    }
}

/**
 * Previews the manual form on its own. With an empty type list the dropdown box is still composed,
 * and showConnectManually is false here.
 */
@Preview
@Composable
private fun ManualInverterSetupContentPreview() {
    WattsAppTheme {
        ManualInverterSetupContent(
            screenSubtitle = "",
            ipAddressInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            portInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            inverterTypeInput = Input<InverterType, InverterType>(CoroutineScope(EmptyCoroutineContext)) {},
            onAutoScanClick = {},
            onConnectManuallyClick = {},
            inverterTypes = persistentListOf(),
            isButtonEnabled = true,
            showConnectManually = false,
            isInitialSetup = false,
            modifier = Modifier,
        )
    }
}
