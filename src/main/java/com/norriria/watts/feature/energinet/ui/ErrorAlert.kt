/*
 * Shows one dialog value as an alert whose message text depends on that value, and calls onDismiss
 * when the user confirms. The same composable serves the error dialogs and the unstable warning.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.alert.WattsAlert

@Composable
internal fun ErrorAlert(
    type: EnerginetUiState.Dialog,
    onDismiss: () -> Unit
) {
    WattsAlert(
        onConfirm = onDismiss
    ) {
        // Maps each dialog to its message. Values with no message here, such as ShowInfo or
        // TelriTraNavigationExplanation, fall back to the generic error text.
        val message = when (type) {
            EnerginetUiState.Dialog.NoConsentError -> R.string.feature_energinet_error_no_consent
            EnerginetUiState.Dialog.DuplicatedDeviceError -> R.string.feature_energinet_error_duplicated_device
            EnerginetUiState.Dialog.TryLaterError -> R.string.feature_energinet_error_try_later
            EnerginetUiState.Dialog.EnerginetUnstableWarning -> R.string.feature_energinet_unstable_warning
            EnerginetUiState.Dialog.GenericError -> R.string.feature_energinet_error_generic
            else -> R.string.feature_energinet_error_generic
        }
        Text(
            text = stringResource(id = message),
            style = MaterialTheme.typography.body1
        )
    }
}
