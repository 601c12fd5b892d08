/*
 * Renders the onboarding step where the user searches for an address and picks one of the
 * suggested locations before continuing. The public screen collects the view model's UI state,
 * success event and suggestion stream, then passes plain values and the view model's input and
 * action objects to a private content composable. The content lays out a collapsing top bar, the
 * autocomplete field, an error line and the continue button. The field writes keystrokes into the
 * search input and a tapped suggestion into the select input, while the button clears the error
 * before firing the confirm action. Focus and a local dismissal flag inside the field decide when
 * the suggestion list and its back handling are active.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel

/**
 * Connects the view model to the stateless content. Each stream is collected with lifecycle
 * awareness, so collection pauses while the screen is below the started state. Only the navigation
 * callbacks come from the caller.
 */
@Composable
fun HomegridOnboardingAddLocationScreen(
    viewModel: HomegridOnboardingAddLocationViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onLocationAdded: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts at null, so nothing navigates before the view model reports success.
    val event by viewModel.successEvent.collectAsStateWithLifecycle(null)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The effect restarts only when the collected event value changes. The first non-null value
    // calls onLocationAdded once, and a later emission equal to the current value does not call it
    // again.
    LaunchedEffect(event) {
        event?.let { onLocationAdded() }
    }

    // The initial empty success keeps the suggestion list hidden until the first real result
    // arrives.
    val addressSuggestions = viewModel.addressSuggestions
        .collectAsStateWithLifecycle(Result.Success(AddressList(emptyList())))
        .value

    HomegridOnboardingAddLocationContent(
        uiState = uiState,
        actionConfirm = viewModel.actionConfirm,
        addressSearchInput = viewModel.inputAddressSearch,
        addressSelectInput = viewModel.inputAddressSelect,
        addressSuggestions = addressSuggestions,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        dismissError = viewModel::dismissError,
        modifier = modifier,
    )
}

/**
 * Stateless layout for the step. The keyboard controller, focus requester and focus manager
 * default to composition locals or a remembered requester, and they are passed unchanged to the
 * text field, so both share one focus setup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomegridOnboardingAddLocationContent(
    uiState: AddLocationUiState,
    actionConfirm: Action<Unit>,
    addressSearchInput: StringInputState,
    addressSelectInput: InputState<GeoLocationDomainModel?>,
    addressSuggestions: Result<AddressList>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    dismissError: () -> Unit,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Wired in below through the scaffold's nested scroll connection, this behaviour collapses the
    // top bar as content scrolls up and expands it again only when scrolling returns to the top.
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    VelvoNexScaffold(
        modifier = modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        topBar = {
            HomegridCollapsingTopAppBar(
                title = stringResource(R.string.homegrid_onboarding_addLocation_titleV2),
                header = stringResource(R.string.homegrid_onboarding_title_setup),
                scrollBehavior = scrollBehaviour,
                onNavigationClick = onBackClick,
                onActionClick = onCloseClick,
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .consumeWindowInsets(contentPadding)
                    .pointerInput(Unit) {
                        // A tap on the body clears any screen-level error. The continue button
                        // also clears it in its own click handler before confirming.
                        detectTapGestures(onTap = {
                            dismissError()
                        })
                    },
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Weight 1 fills the space under the top bar. Because the field column inside is
                // weighted too, the error line and the button sit at the bottom of the screen.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = Modifier.weight(1F),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.homegrid_onboarding_address_select_title),
                            style = VelvoNexTheme.typography.headline2,
                            color = VelvoNexTheme.colors.textPrimary,
                            modifier = Modifier.padding(top = 8.dp),
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // While initial data loads, the field is disabled and covered by a
                        // shimmer. Any suggestion result other than success, such as loading or
                        // failure, falls back to an empty list, which hides the dropdown.
                        AddressAutoCompleteTextField(
                            addressSearchInput = addressSearchInput,
                            addressSelectInput = addressSelectInput,
                            readOnly = uiState.isInitialLoading,
                            suggestedLocations = (addressSuggestions as? Result.Success)?.data
                                ?: AddressList(emptyList()),
                            showTrailingIcon = uiState.isSearchLoading,
                            showPlaceholder = uiState.isInitialLoading,
                            keyboardController = keyboardController,
                            focusRequester = focusRequester,
                            focusManager = focusManager,
                        )
                    }

                    // Shows the view model's screen-level error, which is separate from the
                    // field's own validation error under the input. The empty-string fallback
                    // applies only while the text fades out after the error clears.
                    AnimatedVisibility(visible = uiState.error != null) {
                        Column {
                            Spacer(modifier = Modifier.height(6.dp))
                            Text(
                                text = uiState.error?.let { homegridErrorMessage(it) } ?: "",
                                textAlign = TextAlign.Center,
                                color = VelvoNexTheme.colors.textError,
                                style = VelvoNexTheme.typography.bodySmall.copy(
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                        }
                    }

                    // The enabled and loading states come straight from the UI state, so the view
                    // model alone decides when confirming is allowed.
                    VelvoNexButton(
                        text = stringResource(R.string.continue_action),
                        onClick = {
                            dismissError()
                            actionConfirm()
                        },
                        enabled = uiState.isConfirmButtonEnabled,
                        loading = uiState.isMainActionLoading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                    )
                }
            }
        }
    )
}

/**
 * Search field with an inline suggestion dropdown. A tapped suggestion is pushed into the select
 * input, and the dropdown's visibility is driven locally by focus and a dismissal flag rather than
 * by the view model.
 */
@Composable
fun AddressAutoCompleteTextField(
    suggestedLocations: AddressList,
    showTrailingIcon: Boolean,
    addressSearchInput: StringInputState,
    addressSelectInput: InputState<GeoLocationDomainModel?>,
    showPlaceholder: Boolean,
    readOnly: Boolean,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Hiding the keyboard alone would leave the field focused. Clearing focus as well fires
    // onFocusChanged, which turns isFocused off.
    fun hideKeyboardAndClearFocus() {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    // Marks the list as dismissed. It is set to true on a back press or a pick, and reset to false
    // whenever the field gains focus.
    var wasFocused by remember { mutableStateOf(false) }
    // Suggestions stay visible until one is picked or the field is dismissed
    val showSuggestions by remember(suggestedLocations) {
        // Example: with three suggestions and wasFocused false, the list shows; picking one sets
        // wasFocused true and hides it; tapping the field again resets the flag and shows the same
        // three again. Keying remember on the list rebuilds the derived state when a new list
        // instance arrives.
        derivedStateOf { suggestedLocations.value.isNotEmpty() && !wasFocused }
    }
    var isFocused by remember { mutableStateOf(false) }

    // While suggestions are shown or the field is focused, a system back press is handled here
    // first and only dismisses the list, keyboard and focus. Once both conditions are false, the
    // handler is disabled and back passes on to other handlers.
    BackHandler(enabled = showSuggestions || isFocused) {
        wasFocused = true
        hideKeyboardAndClearFocus()
    }

    // The initial values keep the field empty and error-free until the input state's flows emit.
    val searchValue by addressSearchInput.rawValue.collectAsStateWithLifecycle("")
    val error by addressSearchInput.error.collectAsStateWithLifecycle(null)

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.homegrid_onboarding_address_search_label),
            modifier = Modifier.padding(start = 16.dp),
            color = VelvoNexTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = VelvoNexTheme.typography.body,
        )

        Spacer(modifier = Modifier.height(6.dp))

        // The search input state is itself passed as the change callback, so every edit goes
        // straight into it. The displayed text then comes back through rawValue above.
        OutlinedTextField(
            value = searchValue,
            onValueChange = addressSearchInput,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // isFocused feeds the back handler, and gaining focus also clears the
                    // dismissal flag so a non-empty list reappears. Pressing Done clears focus
                    // without setting the flag, so suggestions stay visible after the keyboard
                    // closes.
                    isFocused = it.isFocused
                    if (it.isFocused) wasFocused = false
                }
                .clip(RoundedCornerShape(26.dp))
                .placeholder(
                    visible = showPlaceholder,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .testTag("homegrid_onboarding_addLocation_input"),
            enabled = !readOnly,
            textStyle = VelvoNexTheme.typography.body,
            placeholder = {
                Text(
                    text = stringResource(R.string.homegrid_onboarding_address_search_placeholder),
                    color = VelvoNexTheme.colors.textDisabled,
                    style = VelvoNexTheme.typography.body,
                )
            },
            trailingIcon = {
                this@Column.AnimatedVisibility(visible = showTrailingIcon) {
                    // The spinner sits in the trailing slot only while a search is loading. The
                    // explicit Column receiver picks the ColumnScope overload of
                    // AnimatedVisibility, whose default animation expands vertically with a fade.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = VelvoNexTheme.colors.textPrimary,
                        strokeWidth = 2.dp,
                    )
                }
            },
            isError = error != null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { hideKeyboardAndClearFocus() }),
            singleLine = true,
            shape = RoundedCornerShape(26.dp),
            colors = SearchTextFieldColors,
        )

        // Shows the field's own validation error from the search input, distinct from the
        // screen-level error above the continue button.
        AnimatedVisibility(visible = error != null) {
            Text(
                text = error?.message.orEmpty(),
                modifier = Modifier.padding(start = 16.dp),
                color = VelvoNexTheme.colors.textErrorAlt,
                style = VelvoNexTheme.typography.body,
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        // The dropdown is part of the column's layout rather than a popup, so it takes space under
        // the field within the weighted area.
        AnimatedVisibility(visible = showSuggestions) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(suggestedLocations.value) { suggestion ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Picking a row stores the location in the select input, marks the
                                // list dismissed and closes the keyboard. Because clickable comes
                                // before padding in the chain, the padding is part of the touch
                                // target.
                                addressSelectInput(suggestion)
                                wasFocused = true
                                hideKeyboardAndClearFocus()
                            }
                            .animateItem()
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = suggestion.name,
                            color = VelvoNexTheme.colors.textPrimary,
                            style = VelvoNexTheme.typography.body,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The composable getter rebuilds the colors on every read, so they follow the current theme. All
 * indicator lines are transparent, leaving the rounded filled container as the only outline. The
 * error text, cursor, label and icon colors use textErrorAlt, so invalid input shows through tint
 * rather than an underline.
 */
private val SearchTextFieldColors: TextFieldColors
    @Composable
    get() = TextFieldDefaults.colors(
        errorContainerColor = VelvoNexTheme.colors.surfaceCard,
        disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
        focusedContainerColor = VelvoNexTheme.colors.surfaceCard,
        unfocusedContainerColor = VelvoNexTheme.colors.surfaceCard,
        focusedLabelColor = Color.Black,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        disabledTextColor = VelvoNexTheme.colors.textDisabled,
        errorCursorColor = VelvoNexTheme.colors.textErrorAlt,
        errorLabelColor = VelvoNexTheme.colors.textErrorAlt,
        errorLeadingIconColor = VelvoNexTheme.colors.textErrorAlt,
        errorTrailingIconColor = VelvoNexTheme.colors.textErrorAlt,
        errorSupportingTextColor = VelvoNexTheme.colors.textErrorAlt,
        errorTextColor = VelvoNexTheme.colors.textErrorAlt,
    )
