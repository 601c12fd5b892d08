/*
 * Shows a confirmation screen for removing Watts Live, with a remove button, a cancel button and a
 * dialog overlay driven by SettingsViewModel state. Tapping remove may raise a local loading flag
 * and asks the view model to delete. The result comes back through the onValtaNexDeleted and error
 * flows, which the screen collects as state. The success dialog navigates up, while the error
 * dialog clears the loading flag and reports the error as shown. Cancel navigates up without
 * deleting.
 */
package com.norriria.watts.feature.valtanex.ui.settings.remove

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.WattsUploadBox
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

@ExperimentalComposeUiApi
@Composable
fun RemoveScreen(viewModel: SettingsViewModel) {
    // Collected as state so the screen recomposes and swaps in the success dialog as soon as the
    // view model reports the deletion.
    val onValtaNexDeleted by viewModel.onValtaNexDeleted.collectAsState()
    // Local flag for the upload box overlay; remember keeps it across recompositions but not
    // across a configuration change, since it is not saved state.
    val showRemoveLoading = remember {
        mutableStateOf(false)
    }
    val error by viewModel.error.collectAsState()

    // Dialog shown once Watts Live is removed, or while an error is pending
    val dialog: (@Composable () -> Unit)? = if (onValtaNexDeleted) {
        // Success takes precedence: while onValtaNexDeleted is true any pending error is ignored,
        // and both dismissing and confirming just navigate up.
        @Composable {
            AlertDialog(
                onDismissRequest = { viewModel.navigateUp() },
                confirmButton = {
                    TextButton(onClick = { viewModel.navigateUp() }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
            )
        }
    } else {
        // With no deletion and a null error, dialog is null and the scaffold gets no overlay.
        error?.let { throwable ->
            @Composable {
                // Both dismiss paths clear the loading flag before reporting the error as shown; a
                // throwable with a null message shows empty text.
                AlertDialog(
                    onDismissRequest = {
                        showRemoveLoading.value = false
                        viewModel.onErrorShown()
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            showRemoveLoading.value = false
                            viewModel.onErrorShown()
                        }) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    text = { Text(text = throwable.message.orEmpty()) },
                )
            }
        }
    }

    WattsScaffold(
        overlay = dialog,
        content = { scaffoldPadding ->
            WattsUploadBox(scaffoldPadding, uploadBoxVisibility = showRemoveLoading.value) {
                // SpaceBetween with a single child places the inner column at the top.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.are_you_sure_you_want_to_remove_your_watts_live),
                        )

                        // Below this spacer, the remove button raises the loading flag only when
                        // cardDetails holds a value; with null card details the flag stays false,
                        // but deleteValtaNex is still called.
                        Spacer(modifier = Modifier.height(32.dp))

                        // The outcome comes back through onValtaNexDeleted or error, not from
                        // this call.
                        Button(
                            onClick = {
                                showRemoveLoading.value = viewModel.cardDetails.value != null
                                viewModel.deleteValtaNex()
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = stringResource(R.string.remove_watts_live_button)
                            )
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // Cancel only navigates up and never calls deleteValtaNex, so nothing is
                        // removed.
                        OutlinedButton(
                            onClick = { viewModel.navigateUp() },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(text = stringResource(R.string.cancel))
                        }
                    }
                }
            }
        }
    )
}
