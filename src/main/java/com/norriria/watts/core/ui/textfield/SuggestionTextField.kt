/*
 * Renders a single-line text field with a list of suggestions under it, where each suggestion is a
 * key of type T shown by its String label. On each recomposition a Result.Success map is copied
 * into a remembered cache, so a later Loading or other result keeps showing the previous items.
 * The list is visible only while the field node itself is focused and the cache is non-empty.
 * Picking a suggestion, pressing Done or pressing Back all end by hiding the keyboard and clearing
 * focus, which hides the list again.
 */
package com.norriria.watts.core.ui.textfield

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * The expanded flag only controls the trailing icon, not the suggestion list. The selection
 * callback receives the map key, never the label. A null keyboardController means hiding the
 * keyboard is skipped.
 */
@Composable
fun <T> SuggestionTextField(
    value: String,
    onValueChange: (String) -> Unit,
    suggestions: Result<Map<T, String>>,
    onSelectSuggestion: (T) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportingText: String? = null,
    placeholder: String? = null,
    expanded: Boolean = false,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusRequester: FocusRequester = remember { FocusRequester() },
    focusManager: FocusManager = LocalFocusManager.current
) {
    // Shared by the Back handler, the Done action and suggestion clicks. The safe call skips
    // hiding when there is no keyboard controller, but focus is cleared in every case.
    fun hideKeyboardAndClearFocus(keyboardController: SoftwareKeyboardController?, focusManager: FocusManager) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    // Keeps the last successfully loaded suggestions while new ones are loading
    var internalSuggestions = remember { mutableStateOf<Map<T, String>>(emptyMap()) }

    // This write runs during composition rather than in an effect. Any non-Success result leaves
    // the cache as it is, so an empty Success clears the list while a failure keeps the old items.
    if (suggestions is Result.Success) {
        internalSuggestions.value = suggestions.value
    }

    // Mirrors isFocused of the field node. Back and suggestion clicks also set it to false
    // directly before clearing focus, so on those paths the list hides at once.
    var hasFocus = remember { mutableStateOf(false) }
    val wasFocused = remember { mutableStateOf(false) }

    // derivedStateOf reads both states, so the value updates when either the cache or the focus
    // flag changes. For example, a cache with one entry and hasFocus false gives false.
    val showSuggestions by remember {
        derivedStateOf {
            internalSuggestions.value.isNotEmpty() && hasFocus.value
        }
    }

    // Back is intercepted while suggestions show, and also while the field or a child holds focus,
    // because wasFocused follows the field's focus. The handler drops focus and hides the
    // keyboard.
    BackHandler(enabled = showSuggestions || wasFocused.value) {
        hasFocus.value = false
        hideKeyboardAndClearFocus(keyboardController, focusManager)
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        VelvoNexTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    hasFocus.value = state.isFocused
                    // isFocused covers only this node, but hasFocus also counts focused children,
                    // so wasFocused may be true even when hasFocus.value is false.
                    wasFocused.value = state.hasFocus
                }
                .testTag("onboarding_location_address_locationAddress_placeholder"),
            enabled = enabled,
            textStyle = VelvoNexTheme.typography.body,
            placeholder = placeholder?.let {
                {
                    Text(
                        text = it,
                        style = VelvoNexTheme.typography.body
                    )
                }
            },
            trailingIcon = {
                AnimatedVisibility(visible = expanded && value.isNotEmpty()) {
                    // While suggestions are Loading, a 20dp spinner replaces the clear button. Any
                    // other result, including an error, shows the clear button. That button sends
                    // an empty string through onValueChange and leaves the text to the caller.
                    if (suggestions is Result.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            strokeWidth = 2.dp
                        )
                    } else {
                        IconButton(onClick = { onValueChange("") }) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null
                            )
                        }
                    }
                }
            },
            isError = supportingText != null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                hideKeyboardAndClearFocus(keyboardController, focusManager)
            }),
            singleLine = true
        )

        // The isError flag above and this text both depend on supportingText being non-null.
        // orEmpty matters only during the exit animation, when the value can already be null.
        AnimatedVisibility(visible = supportingText != null) {
            Text(
                text = supportingText.orEmpty(),
                style = VelvoNexTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        AnimatedVisibility(
            visible = showSuggestions
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 200.dp)
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The cached map becomes a list of key-label pairs in the map's iteration
                    // order. Each row shows the label and hands the key back on click.
                    items(
                        items = internalSuggestions.value.toList(),
                        itemContent = { (key, value) ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The callback runs before focus is dropped, so the caller
                                        // sees the chosen key while the field still holds focus.
                                        onSelectSuggestion(key)
                                        hasFocus.value = false
                                        hideKeyboardAndClearFocus(keyboardController, focusManager)
                                    }
                                    .animateItem()
                                    .padding(horizontal = 16.dp, vertical = 6.dp),
                            ) {
                                Text(
                                    text = value,
                                    color = VelvoNexTheme.colors.textPrimary,
                                    style = VelvoNexTheme.typography.body
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
