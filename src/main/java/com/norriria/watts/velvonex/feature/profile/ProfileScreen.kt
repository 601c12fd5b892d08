/*
 * Shows the profile settings screen in Compose and turns its buttons into account deletion or
 * sign-out, restarting the app when either one succeeds. The stateful overload collects the view
 * model's UI state and the result flows of both actions, then hands them to a stateless overload
 * that owns every dialog's visibility flag. Deletion takes two dialogs, a warning and then a
 * confirmation, and only the confirmation's button invokes the delete action. A successful delete
 * or sign-out calls logOut, while a delete error closes the confirmation and shows an error
 * dialog. The flags are kept with rememberSaveable, so open dialogs survive configuration changes.
 */
package com.norriria.watts.velvonex.feature.profile

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.SettingRowDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexTopAppBar
import com.norriria.watts.core.ui.dialog.VelvoNexDialog
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stateful entry point: the same view model properties are collected here as result flows and
 * passed below as the actions to invoke, so invoking an action and observing its outcome both go
 * through one object.
 */
@Composable
internal fun ProfileScreen(
    viewModel: ProfileViewModel,
    onBackClick: () -> Unit,
    onNameClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Starting from null means the result effects below do nothing until an action has emitted its
    // first result.
    val deleteAccountResult by viewModel.actionDeleteAccount.collectAsStateWithLifecycle(initialValue = null)
    val signOutResult by viewModel.actionSignOut.collectAsStateWithLifecycle(initialValue = null)

    ProfileScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onNameClick = onNameClick,
        onEmailClick = onEmailClick,
        onPasswordClick = onPasswordClick,
        confirmLogoutAction = viewModel.actionSignOut,
        confirmDeleteAction = viewModel.actionDeleteAccount,
        deleteAccountResult = deleteAccountResult,
        signOutResult = signOutResult,
        modifier = modifier

    )
}

/**
 * Stateless overload that reacts to the action results and drives the dialogs from local flags;
 * the caller supplies all state and callbacks.
 */
@Composable
internal fun ProfileScreen(
    uiState: ProfileUiState,
    onBackClick: () -> Unit,
    onNameClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    confirmLogoutAction: Action<out Any>,
    confirmDeleteAction: Action<out Any>,
    deleteAccountResult: Result<Unit>?,
    signOutResult: Result<Unit>?,
    modifier: Modifier = Modifier
) {
    // Captured once so the result effects can pass it to logOut.
    val context = LocalContext.current

    var showErrorDialog by rememberSaveable { mutableStateOf(false) }

    // Delete warning and delete confirmation each have their own flag, so they can be opened and
    // closed one after the other.
    var showDeleteWarning by rememberSaveable { mutableStateOf(false) }
    var showDeleteConfirm by rememberSaveable { mutableStateOf(false) }
    var showLogout by rememberSaveable { mutableStateOf(false) }

    // The message comes only from the delete result; the safe cast yields null whenever that
    // result is not an Error.
    if (showErrorDialog) {
        VelvoNexErrorDialog(
            errorMessage = profileErrorMessage(deleteAccountResult as? Result.Error),
            onDismissClicked = {
                showErrorDialog = false
            },
        )
    }

    // Keyed on the result, so this runs on the first composition and again each time a new delete
    // result arrives; a null result falls through to the no-op branch.
    LaunchedEffect(deleteAccountResult) {
        when (deleteAccountResult) {
            is Result.Success -> logOut(context)
            is Result.Error -> {
                // Closing the confirmation first leaves the error dialog as the only one on
                // screen.
                showDeleteConfirm = false
                showErrorDialog = true
            }
            else -> Unit
        }
    }

    // Only success matters here; any other sign-out result is ignored by this effect.
    LaunchedEffect(signOutResult) {
        if (signOutResult is Result.Success) {
            logOut(context)
        }
    }

    // Each dialog is shown or hidden from its flag. Confirming the warning swaps it for the
    // confirmation dialog rather than deleting anything.
    Dialogs(
        showDeleteWarning = showDeleteWarning,
        showDeleteConfirm = showDeleteConfirm,
        showLogout = showLogout,
        onDeleteWarningDismiss = { showDeleteWarning = false },
        onDeleteConfirmDismiss = { showDeleteConfirm = false },
        onLogoutDismiss = { showLogout = false },
        onDeleteWarningConfirm = {
            showDeleteWarning = false
            showDeleteConfirm = true
        },
        confirmDeleteAction = confirmDeleteAction,
        confirmLogoutAction = confirmLogoutAction
    )

    // The scaffold padding is applied to the column, so the rows start below the top bar.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopAppBar(
                topAppBarTitle = {
                    Text(
                        text = stringResource(R.string.profile_info),
                        style = VelvoNexTheme.typography.heading4,
                        color = VelvoNexTheme.colors.textHeading,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = stringResource(R.string.cd_back),
                            tint = VelvoNexTheme.colors.iconDefault,
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
                Column(modifier = modifier.padding(paddingValues)) {
                    // The name is used for both the label and the row text, and this row is always
                    // enabled.
                    SettingRowWithLabel(
                        title = uiState.name,
                        subtitle = uiState.name,
                        onClick = onNameClick,
                        enabled = true,
                        testTag = "name_setting_row"
                    )
                    // The email row is always shown but is clickable only when
                    // showEmailAndPassword is true.
                    SettingRowWithLabel(
                        title = uiState.email,
                        subtitle = uiState.email,
                        onClick = onEmailClick,
                        enabled = uiState.showEmailAndPassword,
                        testTag = "email_setting_row"
                    )
                    // Both branches render the same row with the same test tag and differ only in
                    // enabled, so tests find the row in either state.
                    if (uiState.showEmailAndPassword) {
                        SettingRowWithLabel(
                            title = "" ,
                            subtitle = "",
                            onClick = onPasswordClick,
                            enabled = true,
                            testTag = "password_setting_row"
                        )
                    } else {
                        SettingRowWithLabel(
                            title =  "",
                            subtitle =  "",
                            onClick = onPasswordClick,
                            enabled = false,
                            testTag = "password_setting_row"
                        )
                    }

                // This button only opens the warning dialog; the delete action runs later, from
                // the confirmation dialog.
                VelvoNexButton(
                    onClick = { showDeleteWarning = true },
                    text = stringResource(R.string.button_delete_account),
                )

                Spacer(modifier = Modifier.size(VelvoNexTheme.spacing.m))

                // This button only opens the logout dialog; signing out happens when that dialog
                // is confirmed.
                VelvoNexButton(
                    onClick = { showLogout = true },
                    text = stringResource(R.string.button_log_out),
                )
            }
        },


    )
}

/**
 * Each of the three dialogs is rendered on its own from its own flag, so no one dialog depends on
 * another.
 */
@Composable
private fun Dialogs(
    showDeleteWarning: Boolean,
    showDeleteConfirm: Boolean,
    showLogout: Boolean,
    onDeleteWarningDismiss: () -> Unit,
    onDeleteConfirmDismiss: () -> Unit,
    onLogoutDismiss: () -> Unit,
    onDeleteWarningConfirm: () -> Unit,
    confirmDeleteAction: Action<out Any>,
    confirmLogoutAction: Action<out Any>
) {
    if (showDeleteWarning) {
        DeleteAccountDialog(
            onDismiss = onDeleteWarningDismiss,
            title = stringResource(R.string.title_warning),
            text = stringResource(R.string.delete_account_warning),
        ) {
            // Both callbacks clear the warning flag and the second then sets the confirmation
            // flag, so the end state is warning closed and confirmation open.
            VelvoNexButton(
                onClick = {
                    onDeleteWarningDismiss()
                    onDeleteWarningConfirm()
                },
                text = stringResource(R.string.button_delete),
            )
        }
    }

    if (showDeleteConfirm) {
        DeleteAccountDialog(
            onDismiss = onDeleteConfirmDismiss,
            title = stringResource(R.string.title_confirm),
            text = stringResource(R.string.delete_account_confirm),
        ) {
            // The action is invoked before the dialog hides, and its outcome comes back through
            // deleteAccountResult and the effect above.
            VelvoNexButton(
                onClick = {
                    confirmDeleteAction()
                    onDeleteConfirmDismiss()
                },
                text = stringResource(R.string.button_delete_account),
            )
        }
    }

    // The dismiss callback is also passed as onConfirm, so confirming signs out and hides the
    // dialog in one tap.
    if (showLogout) {
        LogoutDialog(
            onDismiss = onLogoutDismiss,
            confirmAction = confirmLogoutAction,
            onConfirm = onLogoutDismiss,
        )
    }
}

/**
 * Shared layout for the warning and the confirmation: a warning icon in the danger tint, a title,
 * a body text and buttons supplied by the caller.
 */
@Composable
private fun DeleteAccountDialog(
    onDismiss: () -> Unit,
    title: String,
    text: String,
    content: @Composable RowScope.() -> Unit,
) {
    VelvoNexDialog(
        onDismissRequest = onDismiss,
        header = {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                tint = VelvoNexTheme.colors.textDanger,
            )
        },
        text = title,
        body = {
            Text(text = text)
        },
        buttons = {
            Row {
                // The caller's buttons run in this Row's scope, which is why content is typed as a
                // RowScope extension.
                content()
            }
        },
    )
}

/**
 * Confirming invokes the action and then onConfirm, while a dismiss request only calls onDismiss
 * and leaves the action untouched.
 */
@Composable
private fun LogoutDialog(
    onDismiss: () -> Unit,
    confirmAction: Action<out Any>,
    onConfirm: () -> Unit,
) {

    VelvoNexDialog(
        onDismissRequest = onDismiss,
        text = stringResource(R.string.log_out_not_implemented),
        buttons = {
            VelvoNexButton(
                onClick = {
                    confirmAction()
                    onConfirm()
                },
                text = stringResource(R.string.button_confirm),
            )
        },
        modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.s),
    )
}


/**
 * Puts a label above a VelvoNexSettingRow. The label gets the row's start and end content padding,
 * resolved for the current layout direction, so it lines up with the row text in both
 * left-to-right and right-to-left layouts.
 */
@Composable
private fun SettingRowWithLabel(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    testTag: String? = null

) {

    // The column fills the width so the label and the row share the same horizontal bounds.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.body,

            modifier = Modifier.padding(
                start = SettingRowDefaults.contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                end = SettingRowDefaults.contentPadding.calculateEndPadding(LocalLayoutDirection.current),
            )
        )

        // Fixed gap between the label and its row.
        Spacer(modifier = Modifier.height(6.dp))

        // The caller's modifier and the optional test tag go on the row, not on the column, so
        // tests and callers target the clickable row itself.
        VelvoNexSettingRow(
            label = subtitle,
            enabled = enabled,
            onClick = onClick,
            modifier = modifier
                .then(Modifier.fillMaxWidth())
                .then(testTag?.let { Modifier.testTag(it) } ?: Modifier),
            maxLines = maxLines
        )
    }
}

/**
 * Restarts the app from its launcher activity with a cleared back stack.
 */
@OptIn(DelicateCoroutinesApi::class)
private fun logOut(context: Context) {
    // GlobalScope keeps the restart alive even after the LaunchedEffect that called this leaves
    // composition; the launched block starts on the default dispatcher.
    GlobalScope.launch {
        // With no launcher intent for the package, the coroutine ends quietly and nothing
        // restarts.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return@launch
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they replace the current
        // task, so back navigation cannot return to the profile screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Starting the activity is switched to the main thread.
        withContext(Dispatchers.Main) {
            context.startActivity(intent)
        }
    }
}
