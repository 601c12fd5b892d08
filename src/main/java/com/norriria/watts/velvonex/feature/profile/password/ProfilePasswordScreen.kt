package com.norriria.watts.velvonex.feature.profile.password

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.HeightSpacer
import com.norriria.watts.core.ui.components.VelvoNexAppBar
import com.norriria.watts.core.ui.components.VelvoNexCircularLoading
import com.norriria.watts.core.ui.components.VelvoNexInputError
import com.norriria.watts.core.ui.components.VelvoNexPasswordField
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel.PasswordFieldState
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel.ProfilePasswordUiState
import com.norriria.watts.velvonex.feature.profile.profileErrorMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Composable
fun ProfilePasswordScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: ProfilePasswordViewModel,
    modifier: Modifier = Modifier
) {
    val currentPasswordState by viewModel.currentPasswordState.collectAsStateWithLifecycle()
    val newPasswordState by viewModel.newPasswordState.collectAsStateWithLifecycle()
    val repeatNewPasswordState by viewModel.repeatNewPasswordState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on the save result, so this runs once for each new result. Only Success triggers
    // sign-out and the restart at authorization. Error and Loading do nothing here.
    LaunchedEffect(uiState.saveActionResult) {
        if (uiState.saveActionResult is Result.Success) {
            // This work is launched outside the effect's scope, so it is not cancelled when this
            // screen leaves composition. signOut completes before logout starts the authorization
            // screen.
            GlobalScope.launch {
                viewModel.signOut()
                logout(context)
            }
        }
    }

    ProfilePasswordContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        currentPasswordState = currentPasswordState,
        newPasswordState = newPasswordState,
        repeatNewPasswordState = repeatNewPasswordState,
        uiState = uiState,
        onCurrentPasswordChange = viewModel::onCurrentPasswordChange,
        onNewPasswordChange = viewModel::onNewPasswordChange,
        onRepeatNewPasswordChange = viewModel::onRepeatNewPasswordChange,
        onSave = viewModel.savePasswordAction,
        onReset = viewModel.savePasswordAction::reset,
        modifier = modifier
    )
}

// Restarts the app at the authorization screen with a cleared back stack.
private fun logout(context: Context) {
    val intent = Intent(context, AuthorizationActivity::class.java)
    // NEW_TASK lets a non-activity context start the activity. CLEAR_TASK drops the existing task,
    // so back cannot return to the profile screens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    ContextCompat.startActivity(context, intent, null)
}

@Composable
private fun HintText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.bodySmall
    )
}

@Suppress("ComplexCondition", "CyclomaticComplexMethod")
@Composable
internal fun ProfilePasswordContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    currentPasswordState: PasswordFieldState,
    newPasswordState: PasswordFieldState,
    repeatNewPasswordState: PasswordFieldState,
    uiState: ProfilePasswordUiState,
    onCurrentPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onRepeatNewPasswordChange: (String) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Each flag hides one field's invalid marking and the text below it until that field is
    // edited. The effects below reset them to false on every value change and whenever this
    // content enters composition.
    var clearNewPassword by rememberSaveable { mutableStateOf(false) }
    var clearCurrentPassword by rememberSaveable { mutableStateOf(false) }
    var clearRepeatPassword by rememberSaveable { mutableStateOf(false) }

    // Only an Error result is kept. The dialog stays up until onReset clears the result. Success
    // or Loading shows no dialog.
    val saveError = remember(uiState.saveActionResult as? Result.Error) {
        uiState.saveActionResult as? Result.Error
    }
    saveError?.let {
        VelvoNexErrorDialog(
            errorMessage = profileErrorMessage(it),
            onDismissClicked = onReset
        )
    }

    // Runs on first composition and on every edit, so any edit lifts the suppression set by a
    // clear or a Next.
    LaunchedEffect(newPasswordState.value) {
        clearNewPassword = false
    }

    LaunchedEffect(currentPasswordState.value) {
        clearCurrentPassword = false
    }

    LaunchedEffect(repeatNewPasswordState.value) {
        clearRepeatPassword = false
    }

    VelvoNexScaffold(
        topBar = {
            VelvoNexAppBar(
                onBackClick = onBackClick,
                onEndIconClick = onCloseClick,
            )
        },
        content = { innerPadding ->
            Box(
                modifier = modifier
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
                    .imePadding()
            ) {
                LazyColumn(
                    modifier = modifier.padding(
                        top = 12.dp,
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
                ) {
                    item {
                        // Pressing Next here suppresses the new-password field's invalid marking
                        // and hints until it is edited. While clearData is set, every field is
                        // disabled and shows as loading.
                        VelvoNexPasswordField(
                            value = currentPasswordState.value,
                            onValueChange = onCurrentPasswordChange,
                            modifier = modifier.fillMaxWidth(),
                            label = stringResource(R.string.velvonex_profile_password_current),
                            enabled = currentPasswordState.isInputEnabled && !uiState.clearData,
                            isInputValid = currentPasswordState.isInputValid,
                            isLoading = currentPasswordState.isLoading || uiState.clearData,
                            imeAction = ImeAction.Next,
                            onGoNextAction = { clearNewPassword = true }
                        )
                    }

                    item { HeightSpacer(16.dp) }

                    item {
                        // Because of the OR with clearNewPassword, the field shows as valid after
                        // a clear or an incoming Next, whatever its own check says.
                        VelvoNexPasswordField(
                            value = newPasswordState.value,
                            onValueChange = onNewPasswordChange,
                            modifier = modifier.fillMaxWidth(),
                            label = stringResource(R.string.velvonex_profile_password_new),
                            enabled = newPasswordState.isInputEnabled && !uiState.clearData,
                            isInputValid = newPasswordState.isInputValid || clearNewPassword,
                            isLoading = newPasswordState.isLoading || uiState.clearData,
                            imeAction = ImeAction.Next,
                            onGoNextAction = { clearRepeatPassword = true },
                            onClearClick = { clearNewPassword = true }
                        )
                    }

                    item {
                        // Hints appear only for a non-blank new password that is currently valid.
                        // They stay hidden after a clear or a Next from the current field until
                        // the next edit.
                        val visible = newPasswordState.value.isNotBlank() && newPasswordState.isInputValid && !clearNewPassword

                        AnimatedVisibility(
                            visible = visible,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            Column {
                                HeightSpacer(height = 5.dp)

                                HintText(stringResource(R.string.velvonex_profile_password_new_skating_limit))
                                HintText(stringResource(R.string.velvonex_profile_password_new_take))
                                HintText(stringResource(R.string.velvonex_profile_password_new_add))
                                HintText(stringResource(R.string.velvonex_profile_password_new_special))
                                HintText(stringResource(R.string.velvonex_profile_password_new_use))
                            }
                        }
                    }

                    item { HeightSpacer(12.dp) }

                    item {
                        VelvoNexPasswordField(
                            value = repeatNewPasswordState.value,
                            onValueChange = onRepeatNewPasswordChange,
                            modifier = modifier.fillMaxWidth(),
                            label = stringResource(R.string.velvonex_profile_password_repeat),
                            enabled = repeatNewPasswordState.isInputEnabled && !uiState.clearData,
                            isInputValid = repeatNewPasswordState.isInputValid || clearRepeatPassword,
                            isLoading = repeatNewPasswordState.isLoading || uiState.clearData,
                            imeAction = ImeAction.Done,
                            onGoDoneAction = {
                                if (repeatNewPasswordState.isInputValid) {
                                    onSave()
                                }

                                if (!repeatNewPasswordState.isInputValid) {
                                    focusManager.clearFocus()
                                }
                            },
                            onClearClick = { clearRepeatPassword = true }
                        )
                    }

                    item {
                        // The error line is hidden while data is cleared and after a clear or a
                        // Next from the new-password field. A null message leaves only the spacer
                        // visible.
                        AnimatedVisibility(
                            visible = repeatNewPasswordState.value.isNotBlank() && !uiState.clearData && !clearRepeatPassword,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            Column {
                                HeightSpacer(height = 5.dp)

                                repeatNewPasswordState.getErrorMessage()?.let { errorMessage ->
                                    VelvoNexInputError(
                                        message = errorMessage
                                    )
                                }
                            }
                        }
                    }

                    item {
                        // The info text needs both the new and repeat fields to be valid. It is
                        // hidden after the repeat field is cleared, until that field is edited
                        // again.
                        AnimatedVisibility(
                            visible = repeatNewPasswordState.isInputValid && newPasswordState.isInputValid && !clearRepeatPassword
                        ) {
                            Row(
                                modifier = modifier
                                    .padding(vertical = 12.dp)
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                HintText(stringResource(R.string.velvonex_profile_password_changed_info))
                            }
                        }
                    }
                }

                // The mapper disables a field only while its result is Loading. So any disabled
                // field, or clearData, shows the spinner centred over the form.
                if (!newPasswordState.isInputEnabled || !repeatNewPasswordState.isInputEnabled || !currentPasswordState.isInputEnabled || uiState.clearData) {
                    VelvoNexCircularLoading(
                        modifier = modifier.align(Alignment.Center)
                    )
                }
            }
        }
    )
}
