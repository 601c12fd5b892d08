/*
 * Shows the screen for requesting a copy of the user's data. It collects the view model's UI
 * state, resend result and error flows with lifecycle awareness. The resend result and the error
 * each open a dialog tracked by local flags. The state and three actions go to a stateless content
 * composable. That composable shows a spinner, the not-sent layout with a send button, or the sent
 * layout with the verification code and a resend button. Each button shows loading by collecting
 * its Action as a flow and checking for Result.Loading.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
public fun UserDataAggregationScreen(
    viewModel: UserDataAggregationViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Starts at null, so only a real emission from the view model can open the resend dialog.
    val resendEmailSucceeded = viewModel.resendEmailSucceeded.collectAsStateWithLifecycle(initialValue = null)

    // The visibility is kept locally, so pressing OK hides the dialog without changing anything in
    // the view model.
    val showResendDialog = remember { mutableStateOf(false) }
    // Keyed on the collected value, so the effect reruns only when that value changes. If the same
    // value arrives again, the key does not change and a closed dialog stays closed.
    LaunchedEffect(resendEmailSucceeded.value) {
        if (resendEmailSucceeded.value != null) {
            showResendDialog.value = true
        }
    }

    if (showResendDialog.value) {
        VelvoNexDialog(
            {},
            null,
            stringResource(R.string.feature_legal_agreements_data_request_resend_dialog_headline),
            {
                Text(stringResource(R.string.feature_legal_agreements_data_request_dialog_body))
            },
            {
                // Only the local flag is reset. The last resend value stays in place, so the
                // dialog reopens only when a different value arrives.
                TextButton(onClick = { showResendDialog.value = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        )
    }

    // Show error dialog if an error occurred
    val error = viewModel.error.collectAsStateWithLifecycle(initialValue = null)

    val showErrorDialog = remember { mutableStateOf(false) }
    // The flag is set from whether an error is present, so any new non-null error opens the dialog
    // and a null error closes it.
    LaunchedEffect(error.value) {
        showErrorDialog.value = error.value != null
    }

    // Dismissing clears the view model's error and also the local flag, so the dialog closes right
    // away instead of waiting for the effect to rerun.
    if (showErrorDialog.value) {
        VelvoNexErrorDialog(
            message = generalErrorMessageMapper(error.value),
            onDismiss = {
                viewModel.error.clear()
                showErrorDialog.value = false
            }
        )
    }

    // The content gets plain state and Action objects rather than the view model, so it does not
    // depend on the view model.
    UserDataAggregationContent(
        uiState = uiState.value,
        userDataStatusAction = viewModel.userDataStatusAction,
        downloadYourDataAction = viewModel.downloadYourDataAction,
        resendEmailAction = viewModel.resendEmailAction,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
private fun UserDataAggregationContent(
    uiState: UserDataAggregationUiState,
    userDataStatusAction: Action<*>,
    downloadYourDataAction: Action<*>,
    resendEmailAction: Action<*>,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    VelvoNexScaffold(
        topBar = { VelvoNexTopAppBar(
            navigationIconAction = onBack,
            onClose = onClose
        ) },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = VelvoNexTheme.spacing.s)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .defaultMinSize(minHeight = it.calculateTopPadding()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.feature_legal_agreements_data_request_intro),
                    style = VelvoNexTheme.typography.body1,
                    color = VelvoNexTheme.colors.bodyPrimary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                // The weighted inner column takes the height left below the intro text, and each
                // state's layout is drawn inside that space.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    when (uiState) {
                        is UserDataAggregationUiState.Error -> {

                        }
                        is UserDataAggregationUiState.Loading -> {
                            // Filling the available space with centred arrangement places the
                            // spinner in the middle of the remaining area.
                            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
                                CircularProgressIndicator()
                            }
                        }
                        is UserDataAggregationUiState.ReadyNotSent -> {
                            // The enclosing column scope is passed on so the helper can use
                            // ColumnScope modifiers such as weight and align.
                            contentWhenRequestNotSent(this@Column,
                                requestStatus = userDataStatusAction,
                                sendAction = downloadYourDataAction)
                        }
                        is UserDataAggregationUiState.ReadyAndSent -> {
                            contentWhenRequestSent(this@Column,
                                text = uiState.verificationCode,
                                action = resendEmailAction)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Shows the explanatory text, with a weighted spacer pushing the send button to the bottom of the
 * column.
 */
@Composable
private fun contentWhenRequestNotSent(
    columnScope: ColumnScope,
    requestStatus: Action<*>,
    sendAction: Action<*>
) {
    with(columnScope) {
        Text(
            stringResource(R.string.feature_legal_agreements_data_request_privacy_policy_plain)
        )

        Spacer(Modifier.weight(1f))

        // The button shows loading while either the status action or the send action is in
        // Result.Loading. Before either flow emits, both start at null, so the button is not
        // loading.
        VelvoNexButton(
            text = stringResource(R.string.feature_legal_agreements_data_request_ready_to_send),
            onClick = sendAction,
            loading = requestStatus.collectAsStateWithLifecycle(initialValue = null).value is Result.Loading
                    || sendAction.collectAsStateWithLifecycle(initialValue = null).value is Result.Loading,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Shows the confirmation text, the verification code in a rounded, shaded box, and a resend text
 * button.
 */
@Composable
private fun contentWhenRequestSent(
    columnScope: ColumnScope,
    text: String,
    action: Action<*>
) {
    with(columnScope) {
        Text(
            stringResource(R.string.feature_legal_agreements_data_request_privacy_policy_email_sent)
        )
        // This spacer and the one after the code both have weight 1f, so they split the spare
        // height equally. That keeps the code midway between the message and the button.
        Spacer(Modifier.weight(1f))
        Text(
            text,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusM)
                .padding(VelvoNexTheme.spacing.s),
            style = VelvoNexTheme.typography.headline2
        )
        Spacer(Modifier.weight(1f))
        // The button's own action flow drives its loading indicator, so it shows loading only
        // while the resend is in Result.Loading.
        VelvoNexButton(
            onClick = action,
            loading = action.collectAsStateWithLifecycle(initialValue = null).value is Result.Loading,
            colors = VelvoNexButtonDefaults.textButtonColors(),
            modifier = Modifier.fillMaxWidth()
        ) {
            // The content description is null because the text next to the icon already labels the
            // button.
            Icon(
                painter = painterResource(id = R.drawable.feature_legal_agreements_ic_email),
                contentDescription = null,
                tint = VelvoNexTheme.colors.linkPrimary
            )
            Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.s))

            Text(
                text = stringResource(id = R.string.feature_legal_agreements_data_request_resend_email_cta),
                style = VelvoNexTheme.typography.button,
                color = VelvoNexTheme.colors.linkPrimary
            )
        }
    }
}
