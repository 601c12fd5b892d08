/*
 * Renders the onboarding step where the user searches for an address, picks one from a suggestion
 * list and confirms it. The overload bound to the view model collects its flows into plain values
 * and passes them, with the view model's inputs and confirm action, to a stateless overload. That
 * overload lays out a back button, the autocomplete field, a confirm button and an error dialog.
 * The autocomplete field keeps its own expanded and focus state: focus opens the list, while
 * picking an item or pressing back closes it. The caller learns of a successful confirmation
 * through onLocationAdded once the view model emits a success event.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.components.textinput.VelvoNexTextWithErrorField
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

@Composable
fun HomegridOnboardingAddLocationScreen(
    viewModel: HomegridOnboardingAddLocationViewModel,
    onBackClick: () -> Unit,
    onLocationAdded: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at null, so the effect below calls onLocationAdded only after the flow has emitted a
    // non-null event.
    val successEvent by viewModel.successEvent.collectAsStateWithLifecycle(null)
    // The initial Result.Loading makes isLoading true, so the field shows the shimmer placeholder
    // until currentlySetLocation emits something else.
    val currentlySetLocation by viewModel.currentlySetLocation.collectAsStateWithLifecycle(Result.Loading)
    val error by viewModel.error.collectAsStateWithLifecycle(null)
    // No initial value is given here, so this flow must supply its own current value, as a
    // StateFlow does.
    val isConfirmButtonEnabled by viewModel.isConfirmButtonEnabled.collectAsStateWithLifecycle()
    // Keyed on successEvent, so the effect relaunches only when the value changes. Each distinct
    // non-null event navigates once, and an equal re-emission does not relaunch it.
    LaunchedEffect(successEvent) {
        if (successEvent != null) onLocationAdded()
    }
    // Dismissing the error clears it in the view model. That hides the dialog and lets a later
    // error show it again.
    HomegridOnboardingAddLocationScreen(
        actionConfirm = viewModel.actionConfirm,
        addressSearchInput = viewModel.inputAddressSearch,
        addressSelectInput = viewModel.inputAddressSelect,
        addressOptions = viewModel.addressSuggestions.collectAsStateWithLifecycle(Result.Success(emptyList())).value,
        isLoading = currentlySetLocation is Result.Loading,
        isConfirmEnabled = isConfirmButtonEnabled,
        error = error,
        onErrorDismiss = viewModel.error::clear,
        modifier = modifier,
        onBackClick = onBackClick,
    )
}

/**
 * The keyboard controller, focus requester and focus manager default to composition locals and a
 * remembered requester. Previews and tests can therefore pass their own.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HomegridOnboardingAddLocationScreen(
    actionConfirm: Action<Unit>,
    addressSearchInput: StringInputState,
    addressSelectInput: InputState<GeoLocationDomainModel?>,
    addressOptions: Result<List<GeoLocationDomainModel>>,
    isLoading: Boolean,
    isConfirmEnabled: Boolean,
    error: Throwable?,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // The error dialog is placed outside the Column, so it overlays the whole content instead of
    // taking part in its vertical layout.
    WattsScaffold { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
            // Any result that is not a success, whether loading or failed, becomes an empty list.
            // With no suggestions the card below stays hidden.
            AddressAutoCompleteTextField(
                suggestedLocations = (addressOptions as? Result.Success)?.value ?: emptyList(),
                addressSearchInput = addressSearchInput,
                addressSelectInput = addressSelectInput,
                isLoading = isLoading,
                keyboardController = keyboardController,
                focusRequester = focusRequester,
                focusManager = focusManager,
            )
            // The caller decides whether the button is enabled. A click invokes the action with no
            // argument, and any failure is expected to come back through error.
            Button(
                onClick = { actionConfirm() },
                enabled = isConfirmEnabled,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }

        // Shown whenever error is non-null. A tap outside and the OK button both go through
        // onErrorDismiss, and a null message shows as empty text.
        if (error != null) {
            AlertDialog(
                onDismissRequest = onErrorDismiss,
                text = { Text(text = error.message.orEmpty()) },
                confirmButton = {
                    TextButton(onClick = onErrorDismiss) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
            )
        }
    }
}

/**
 * The style is read through a composable getter, so it follows whichever MaterialTheme is current
 * at the call site.
 */
private object AddressAutoCompleteTextFieldTokens {
    val fieldValueTextStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body1
}

/**
 * Combines a search text field with an animated dropdown of suggested locations. Typing goes to
 * addressSearchInput, and a tap on a suggestion writes that location into addressSelectInput.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
fun AddressAutoCompleteTextField(
    suggestedLocations: List<GeoLocationDomainModel>,
    addressSearchInput: StringInputState,
    addressSelectInput: InputState<GeoLocationDomainModel?>,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Held with remember, not rememberSaveable, so the list stays collapsed after this composable
    // leaves composition or is recreated.
    var expanded by remember { mutableStateOf(false) }
    // Suggestions are only shown while expanded and there is something to suggest
    val isSuggestionsVisible by remember(suggestedLocations) {
        // The remember is keyed on the list instance, so a new suggestion list rebuilds the
        // derived state, while a change to expanded recomputes it in place. For example, expanded
        // true with an empty list gives false.
        derivedStateOf { expanded && suggestedLocations.isNotEmpty() }
    }
    var isFocused by remember { mutableStateOf(false) }

    // Hides the soft keyboard when a controller is available, then clears focus. Clearing focus
    // triggers onFocusChanged, which resets isFocused.
    fun hideKeyboardAndClearFocus() {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    // Back is intercepted only while the list is visible or the field has focus, and otherwise
    // falls through to outer handlers such as navigation. After the first press, expanded and
    // isFocused become false, which disables the handler for the next press.
    BackHandler(enabled = isSuggestionsVisible || isFocused) {
        expanded = false
        hideKeyboardAndClearFocus()
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // Arguments are positional: the input state, the modifier chain, an empty lambda and the
        // text style.
        VelvoNexTextWithErrorField(
            addressSearchInput,
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                    // Gaining focus opens the list, but losing focus leaves expanded as it was.
                    // Only a selection or a back press sets it to false.
                    if (focusState.isFocused) expanded = true
                }
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            {},
            AddressAutoCompleteTextFieldTokens.fieldValueTextStyle,
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { hideKeyboardAndClearFocus() }),
            singleLine = true,
            shape = CircleShape,
        )
        // Keeps a small gap between the field and the suggestion card.
        Spacer(modifier = Modifier.height(4.dp))
        // Animates the card in and out as isSuggestionsVisible changes, instead of adding or
        // removing it at once.
        AnimatedVisibility(visible = isSuggestionsVisible) {
            Card {
                LazyColumn {
                    // Items have no explicit key, so they are identified by position, and
                    // animateItem animates their placement as the list changes. A tap stores the
                    // location, collapses the list and drops focus.
                    items(suggestedLocations) { location ->
                        DropdownMenuItem(
                            onClick = {
                                addressSelectInput(location)
                                expanded = false
                                hideKeyboardAndClearFocus()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateItem(),
                        ) {
                            // Each row shows only the location's address text.
                            Text(
                                style = MaterialTheme.typography.body1,
                                text = location.address,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview builds the action and inputs on scopes with an empty coroutine context. The confirm
 * handler always returns success, and error is null, so no dialog appears.
 */
@Preview
@Composable
private fun HomegridOnboardingAddLocationScreenPreview() {
    WattsAppTheme {
        HomegridOnboardingAddLocationScreen(
            actionConfirm = Action<Unit>(CoroutineScope(EmptyCoroutineContext)) { handler { Result.Success(Unit) } },
            addressSearchInput = StringInput<String>(CoroutineScope(EmptyCoroutineContext)) {},
            addressSelectInput = Input<GeoLocationDomainModel?, GeoLocationDomainModel?>(CoroutineScope(EmptyCoroutineContext)) {},
            addressOptions = Result.Success(emptyList()),
            isLoading = false,
            isConfirmEnabled = true,
            error = null,
            onErrorDismiss = {},
        )
    }
}
