/*
 * Renders the settings screen for one meter, showing its name, unit price, active and sub-meter
 * switches, and a delete row. The first overload reads state and actions from the view model and
 * hands them to a stateless overload. That overload owns only the delete-dialog flag and derives
 * everything else from the action results it collects. Deletion goes tap, confirm dialog, action,
 * and then either leaving the screen or an error dialog. While either toggle update is loading,
 * both switches are disabled and delete taps are ignored.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.SettingRowDefaults
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialog
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Collects the view model's state flow with lifecycle awareness and passes the three actions
 * through unchanged.
 */
@Composable
fun WelmeRenSettingsScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onMeterNameClick: () -> Unit,
    onUnitPriceClick: () -> Unit,
    onMeterDeleted: () -> Unit,
    viewModel: WelmeRenSettingsViewModel,
) {
    WelmeRenSettingsScreen(
        onBack = onBack,
        onClose = onClose,
        onMeterNameClick = onMeterNameClick,
        onUnitPriceClick = onUnitPriceClick,
        onMeterDeleted = onMeterDeleted,
        uiStateState = viewModel.welmeRen.collectAsStateWithLifecycle().value,
        deleteMeterAction = viewModel.deleteMeterAction,
        toggleIsActiveAction = viewModel.toggleIsActiveAction,
        toggleIsSubMeterAction = viewModel.toggleIsSubMeterAction,
    )
}

@Composable
fun WelmeRenSettingsScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onMeterNameClick: () -> Unit,
    onUnitPriceClick: () -> Unit,
    onMeterDeleted: () -> Unit,
    uiStateState: WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState,
    deleteMeterAction: Action<Unit>,
    toggleIsActiveAction: Action<Unit>,
    toggleIsSubMeterAction: Action<Unit>,
) {
    // Null means the delete action has not emitted yet, so on first composition the effect below
    // and the error dialog both do nothing.
    val deleteState by deleteMeterAction.collectAsStateWithLifecycle(initialValue = null)
    var showConfirmDeleteDialog by remember { mutableStateOf(false) }

    if (showConfirmDeleteDialog) {
        // Confirm is disabled while the delete is Loading, so it cannot be pressed again until a
        // result arrives; cancel stays enabled.
        ConfirmDeleteDialog(
            onCancel = { showConfirmDeleteDialog = false },
            onConfirm = { deleteMeterAction() },
            destructive = deleteState is Result.Loading,
        )
    }

    // Close the dialog once deletion has finished and leave the screen when it succeeded
    LaunchedEffect(deleteState) {
        // Runs whenever deleteState changes. Null and Loading are skipped so the dialog stays open
        // during deletion, and any result other than Error counts as success.
        if (deleteState != null && deleteState !is Result.Loading) {
            showConfirmDeleteDialog = false
            if (deleteState !is Result.Error) {
                onMeterDeleted()
            }
        }
    }

    (deleteState as? Result.Error)?.let {
        // Shown for as long as deleteState is an Error; dismissing hands off to the action's
        // reset.
        VelvoNexErrorDialog(
            message = generalErrorMessageMapper(it.exception),
            onDismiss = deleteMeterAction::reset,
        )
    }

    val toggleIsActiveState by toggleIsActiveAction.collectAsStateWithLifecycle(initialValue = null)
    val toggleIsSubMeterState by toggleIsSubMeterAction.collectAsStateWithLifecycle(initialValue = null)

    // Recomputed only when one of the two toggle states changes. It is true if either update is
    // Loading, e.g. Loading and null gives true.
    val isToggleLoading = remember(toggleIsSubMeterState, toggleIsActiveState) {
        toggleIsActiveState is Result.Loading || toggleIsSubMeterState is Result.Loading
    }

    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                title = stringResource(id = R.string.welmeRen_settings_topBar_title),
                navigationIcon = onBack,
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(painter = painterResource(id = R.drawable.ic_round_close_24), contentDescription = null)
                    }
                },
            )
        }) { contentPadding ->
        ScreenContent(
            uiState = uiStateState,
            onMeterNameClick = onMeterNameClick,
            onUnitPriceClick = onUnitPriceClick,
            onDeleteMeterClick = {
                if (!isToggleLoading) {
                    // This is the only place the dialog is opened. A tap made while a toggle is
                    // loading is dropped, not queued.
                    showConfirmDeleteDialog = true
                }
            },
            toggleIsActiveAction = toggleIsActiveAction,
            toggleIsActiveState = toggleIsActiveState,
            toggleIsSubMeterAction = toggleIsSubMeterAction,
            toggleIsSubMeterState = toggleIsSubMeterState,
            contentPadding = contentPadding,
        )
    }
}

/**
 * Two-button dialog in which a dismiss request acts like cancel. The test tag lets UI tests find
 * the dialog.
 */
@Composable
private fun ConfirmDeleteDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    destructive: Boolean,
) {
    VelvoNexConfirmDeleteDialog(
        title = stringResource(id = R.string.welmeRen_settings_deleteDialog_title),
        message = stringResource(id = R.string.welmeRen_settings_deleteDialog_text),
        onDismissRequest = onCancel,
        modifier = Modifier.testTag("welmeRen_settings_deleteDialog_dialog"),
    ) {
        TextButton(onClick = onCancel) {
            Text(text = stringResource(id = android.R.string.cancel))
        }
        TextButton(onClick = onConfirm, enabled = !destructive) {
            Text(text = stringResource(id = R.string.welmeRen_settings_deleteDialog_button_delete))
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun ScreenContent(
    uiState: WelmeRenSettingsViewModel.WelmeRenSettingsUiStateState,
    onMeterNameClick: () -> Unit,
    onUnitPriceClick: () -> Unit,
    onDeleteMeterClick: () -> Unit,
    toggleIsActiveAction: Action<Unit>,
    toggleIsActiveState: Result<Unit>?,
    toggleIsSubMeterAction: Action<Unit>,
    toggleIsSubMeterState: Result<Unit>?,
    contentPadding: PaddingValues,
) {
    // meter() is null for the Loading state, so null here means no meter has been observed yet.
    val meter = uiState.meter()
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(VelvoNexTheme.spacing.m),
        verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs)
    ) {
        if (meter == null) {
            // One placeholder row per setting while the meter loads
            repeat(5) {
                // Five placeholders to match the five rows drawn once the meter is present.
                SemiTransparentLoadingShimmer(
                    visible = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(SettingRowDefaults.minHeight)
                )
            }
        } else {
            VelvoNexSettingRow(
                label = stringResource(id = R.string.welmeRen_settings_name_pageTitle),
                value = meter.name,
                onClick = onMeterNameClick,
                modifier = Modifier.fillMaxWidth(),
            )
            // toPlainString writes a BigDecimal without an exponent, e.g. 1E+1 is shown as 10.
            VelvoNexSettingRow(
                label = stringResource(id = R.string.welmeRen_settings_unitPrice_pageTitle),
                value = meter.price.toPlainString(),
                onClick = onUnitPriceClick,
                modifier = Modifier.fillMaxWidth(),
            )
            // A running update disables both toggles, so the two never change the meter at once.
            val isToggleLoading = toggleIsActiveState is Result.Loading || toggleIsSubMeterState is Result.Loading
            // The switch's new value is ignored. The view model flips the flag of the meter it
            // currently holds, and isLoading shows progress on this row only.
            VelvoNexSettingRow(
                label = stringResource(id = R.string.welmeRen_settings_active_label),
                checked = meter.isActive,
                onCheckedChanged = { toggleIsActiveAction() },
                isLoading = toggleIsActiveState is Result.Loading,
                enabled = !isToggleLoading,
                modifier = Modifier.fillMaxWidth(),
            )
            // Shows meter.isBiMeter under the sub-meter label and calls the sub-meter toggle.
            VelvoNexSettingRow(
                label = stringResource(id = R.string.welmeRen_settings_subMeter_label),
                checked = meter.isBiMeter,
                onCheckedChanged = { toggleIsSubMeterAction() },
                isLoading = toggleIsSubMeterState is Result.Loading,
                enabled = !isToggleLoading,
                modifier = Modifier.fillMaxWidth(),
            )
            // Reuses the dialog's delete string as its label; tapping only opens the confirm
            // dialog, subject to the toggle check above.
            VelvoNexSettingRow(
                label = stringResource(id = R.string.welmeRen_settings_deleteDialog_button_delete),
                onClick = onDeleteMeterClick,
                valueColor = VelvoNexTheme.colors.textError,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The Box has no content of its own, so with visible false it is an empty area of the given size.
 * The shape matches the setting rows, so placeholders line up with the rows they replace.
 */
@Composable
internal fun SemiTransparentLoadingShimmer(visible: Boolean, modifier: Modifier) {
    Box(
        modifier = modifier
            .placeholder(
                visible = visible,
                color = VelvoNexTheme.colors.surfaceSecondary.copy(alpha = .7f),
                shape = SettingRowDefaults.shape,
                highlight = PlaceholderHighlight.shimmer(),
            )
    )
}
