/*
 * Shows the screen for editing one meter's unit price. The stateful entry point collects the view
 * model's price text and UI state and passes them, with callbacks, to a stateless composable that
 * draws a top bar, a decimal text field and an update button. Typed text goes back through
 * onUnitPriceChange, the button starts the save action, and the screen navigates back once that
 * action reports success. Save failures open an error dialog, and validation errors appear under
 * the field; both use the same exception-to-message mapping.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.R as commonR
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog

@Composable
fun WelmeRenChangeUnitPriceScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    viewModel: WelmeRenChangeUnitPriceViewModel
) {
    // Both flows are collected with lifecycle awareness, so collection pauses when the screen
    // drops below the started state. unitPrice stays null until the meter loads or the user types.
    val unitPrice by viewModel.unitPrice.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The effect is keyed on the result, so a recomposition that still holds the same Success does
    // not call onBack a second time.
    LaunchedEffect(
        uiState.saveActionResult,
        block = {
            // Leave the screen once the new price has been saved
            if (uiState.saveActionResult is Result.Success) {
                onBack()
            }
        }
    )

    // onReset is remembered per action instance, so the dialog gets the same lambda on every
    // recomposition instead of a new bound reference.
    WelmeRenChangeNameScreen(
        onBack = onBack,
        onClose = onClose,
        unitPrice = unitPrice,
        state = uiState,
        onUnitPriceChange = viewModel::onUnitPriceChange,
        onSave = viewModel.saveAction,
        onReset = remember(viewModel.saveAction) { viewModel.saveAction::reset }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelmeRenChangeNameScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    unitPrice: String?,
    state: WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState,
    onUnitPriceChange: (String) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit
) {
    // The focus manager is read here because the keyboard Done lambda below is not composable and
    // cannot read a composition local. The error dialog that follows is shown only while the save
    // result is an error, and dismissing it calls onReset.
    val focusManager = LocalFocusManager.current

    (state.saveActionResult as? Result.Error)?.let { error ->
        VelvoNexErrorDialog(
            changeUnitPriceErrorMessage(error.exception),
            onReset
        )
    }

    val saveSuccessFlag = remember { mutableStateOf(false) }

    LaunchedEffect(
        unitPrice,
        block = { saveSuccessFlag.value = false }
    )

    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(
                                id = commonR.string.accessibility_back_button
                            )
                        )
                    }
                },
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = stringResource(
                                id = commonR.string.accessibility_close_button
                            )
                        )
                    }
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .padding(16.dp)
            ) {
                // The exception type chooses the message. For example, typing "0" yields
                // ZeroUnitPriceException, which turns the field red and shows the zero-price text.
                val priceError = state.newPriceError?.exception
                // A null price means the meter has not loaded and nothing has been typed. It shows
                // as an empty field with a spinner in the trailing slot. The field is disabled
                // while a save is loading, so the text cannot change during the save.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(remember { FocusRequester() }),
                    enabled = state.isTextFieldEnabled,
                    value = unitPrice ?: "",
                    isError = priceError != null,
                    supportingText = priceError?.let { { Text(changeUnitPriceErrorMessage(it)) } },
                    trailingIcon = if (state.isTextFieldLoading) {
                        { CircularProgressIndicator() }
                    } else {
                        null
                    },
                    singleLine = true,
                    onValueChange = onUnitPriceChange,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                )

                // The button is enabled only when a price is present, valid and no save is
                // running. It shows progress while the save result is Loading.
                VelvoNexButton(
                    text = stringResource(id = commonR.string.update),
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                    enabled = state.isSaveEnabled,
                    loading = state.saveActionResult is Result.Loading,
                    onClick = {
                        saveSuccessFlag.value = true
                        onSave()
                    }
                )
            }
        }
    )
}

/**
 * Both validation exceptions carry no message, so they are matched by type and given their own
 * strings. Any other exception goes to the general mapper.
 */
@Composable
fun changeUnitPriceErrorMessage(exception: Throwable): String =
    when (exception) {
        is WelmeRenChangeUnitPriceViewModel.InvalidUnitPriceException ->
            stringResource(id = R.string.error_message_invalid_unit_price)
        is WelmeRenChangeUnitPriceViewModel.ZeroUnitPriceException ->
            stringResource(id = R.string.error_message_zero_unit_price)
        else ->
            generalErrorMessageMapper(exception)
    }
