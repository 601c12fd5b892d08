/*
 * Shows a one-paragraph explanation alert, which EnerginetScreen chooses for the
 * TelriTraNavigationExplanation dialog, and calls onDismiss when confirmed.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.alert.WattsAlert

@Composable
internal fun EnerginetTelriTraNavigationExplanationAlert(
    onDismiss: () -> Unit
) {
    WattsAlert(
        onConfirm = onDismiss
    ) {
        // The text comes from the create-customer info string resource.
        Text(
            text = stringResource(id = R.string.feature_energinet_create_customer_info_mit_id_closes),
            style = MaterialTheme.typography.body1
        )
    }
}
