/*
 * Renders the change-password screen. ProfilePasswordScreen collects three field states and a UI
 * state from ProfilePasswordViewModel and passes them, with the view model's callbacks, to
 * ProfilePasswordContent. Edits flow back through onCurrentPasswordChange and its siblings, and
 * the save button calls savePasswordAction. When saveActionResult becomes Success, the screen
 * signs out and restarts at AuthorizationActivity through logout. While it is an Error, an error
 * dialog is shown whose dismissal calls reset. Errors for the new and repeated password are held
 * back locally until the user has left that field with text in it.
 */
package com.norriria.watts.velvonex.feature.profile.password

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexPasswordField
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel.PasswordFieldState
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel.ProfilePasswordUiState
import com.norriria.watts.velvonex.feature.profile.profileErrorMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Only this entry point touches the view model. Everything below it receives plain state and
 * lambdas, so ProfilePasswordContent's output depends on its parameters alone.
 */
@Composable
fun ProfilePasswordScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: ProfilePasswordViewModel,
    modifier: Modifier = Modifier
) {
    // Each flow is collected separately, so a change in one field recomposes with the latest
    // values of the others. Collection pauses while the lifecycle is below STARTED.
    val currentPasswordState by viewModel.currentPasswordState.collectAsStateWithLifecycle()
    val newPasswordState by viewModel.newPasswordState.collectAsStateWithLifecycle()
    val repeatNewPasswordState by viewModel.repeatNewPasswordState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on saveActionResult, the effect restarts each time the result changes, but it acts
    // only on Success. Loading, Error and any other value pass through with no side effect.
    LaunchedEffect(uiState.saveActionResult) {
        if (uiState.saveActionResult is Result.Success) {
            // GlobalScope is not tied to this composition, so the sign-out and restart continue
            // even if the screen leaves composition first. signOut runs before logout in the same
            // coroutine, so the restart begins only after signOut returns.
            GlobalScope.launch {
                viewModel.signOut()
                logout(context)
            }
        }
    }

    // onReset is bound to savePasswordAction's reset, which the error dialog calls when it is
    // dismissed.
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
internal fun logout(context: Context) {
    val intent = Intent(context, AuthorizationActivity::class.java)
    // NEW_TASK lets the activity start from any Context, not only an Activity. CLEAR_TASK takes
    // effect only together with NEW_TASK, and it finishes the task's existing activities before
    // AuthorizationActivity starts.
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

/** A field's error text; null shows nothing. */
@Composable
private fun FieldError(message: String?) {
    if (message != null) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            color = VelvoNexTheme.colors.textError,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

/**
 * Besides the focus manager, its only state is the two touched flags, so what it shows is set by
 * its parameters plus those flags.
 */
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
    // Keyboard Done actions use it to move focus down through the fields and to clear focus on the
    // last one. The save button uses it to clear focus before saving.
    val focusManager = LocalFocusManager.current
    // The new and repeated password errors only show once their field has lost focus.
    val newPasswordTouched = rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps both flags across configuration changes. Nothing here sets them back
    // to false, so once a flag is set, that field's error shows whenever the field has one.
    val repeatPasswordTouched = rememberSaveable { mutableStateOf(false) }

    // The remember key is the same cast as its value, so saveError is just the current Error or
    // null. The dialog appears whenever saveActionResult is an Error and goes away once it is not.
    val saveError = remember(uiState.saveActionResult as? Result.Error) {
        uiState.saveActionResult as? Result.Error
    }
    saveError?.let {
        VelvoNexErrorDialog(
            errorMessage = profileErrorMessage(it),
            onDismissClicked = onReset
        )
    }

    VelvoNexScaffold(
        topBar = {
            VelvoNexLargeTopAppBar(
                title = stringResource(R.string.settings_profile_password_pageTitle),
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 28.dp),
            ) {
                // The weighted inner column takes the height left after the save button and
                // scrolls by itself. This keeps the button pinned at the bottom while the fields
                // and hints scroll.
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                ) {
                    Spacer(Modifier.height(25.dp))
                    VelvoNexPasswordField(
                        value = currentPasswordState.value,
                        onValueChange = onCurrentPasswordChange,
                        label = stringResource(R.string.settings_profile_password_textField_placeholder_currentPassword),
                        actions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) }),
                        modifier = Modifier.fillMaxWidth()
                            .testTag("settings_profile_password_textField_currentPassword"),
                    )
                    // The current password's error is shown at once, without the touched check
                    // used by the other two fields.
                    FieldError(currentPasswordState.error?.let { profileErrorMessage(it) })
                    Spacer(Modifier.height(20.dp))
                    VelvoNexPasswordField(
                        value = newPasswordState.value,
                        onValueChange = onNewPasswordChange,
                        label = stringResource(R.string.settings_profile_password_textField_placeholder_newPassword),
                        actions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) }),
                        modifier = Modifier.fillMaxWidth()
                            .onFocusChanged { if (!it.isFocused && newPasswordState.value.isNotEmpty()) newPasswordTouched.value = true }
                            .testTag("settings_profile_password_textField_newPassword"),
                    )
                    // The error stays hidden until the field loses focus while it holds text.
                    // Example: tapping into the empty field and moving away leaves the flag false.
                    // Typing one character and then moving away sets it, and from then on any
                    // error for this field is displayed.
                    FieldError(if (newPasswordTouched.value) newPasswordState.error?.let { profileErrorMessage(it) } else null)
                    Spacer(Modifier.height(20.dp))
                    VelvoNexPasswordField(
                        value = repeatNewPasswordState.value,
                        onValueChange = onRepeatNewPasswordChange,
                        label = stringResource(R.string.settings_profile_password_textField_placeholder_repeatNewPassword),
                        actions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        modifier = Modifier.fillMaxWidth()
                            .onFocusChanged { if (!it.isFocused && repeatNewPasswordState.value.isNotEmpty()) repeatPasswordTouched.value = true }
                            .testTag("settings_profile_password_textField_repeatNewPassword"),
                    )
                    // This field uses the same gating with its own flag. Its Done action clears
                    // focus instead of moving it, and that focus loss also runs the touched check.
                    FieldError(if (repeatPasswordTouched.value) repeatNewPasswordState.error?.let { profileErrorMessage(it) } else null)
                    Spacer(Modifier.height(20.dp))
                    HintText(stringResource(R.string.settings_profile_password_label_requirements))
                    Spacer(Modifier.height(12.dp))
                    HintText(stringResource(R.string.settings_profile_password_label_hint))
                    Spacer(Modifier.weight(1f))
                }
                // Clearing focus before onSave fires the focus-loss handlers, so a focused,
                // non-empty new or repeated field is marked touched and its error shows along with
                // the save. The spinner stays on through Success as well as Loading, covering the
                // time until sign-out and the restart take over.
                VelvoNexButton(
                    text = stringResource(R.string.settings_profile_password_button_save),
                    onClick = {
                        focusManager.clearFocus()
                        onSave()
                    },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp).testTag("global_settings_button_save"),
                    enabled = uiState.isSaveEnabled,
                    loading = uiState.saveActionResult is Result.Loading || uiState.saveActionResult is Result.Success<*>,
                )
            }
        }
    )
}
