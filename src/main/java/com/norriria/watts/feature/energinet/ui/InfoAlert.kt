/*
 * Shows the question-mark information alert with two titled paragraphs about Energinet, and calls
 * onDismiss on confirm.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.alert.WattsAlert

@Composable
internal fun InfoAlert(
    onDismiss: () -> Unit
) {
    // Opened from the info action in EnerginetScreen's top bar and closed through its dialogShown
    // callback.
    WattsAlert(
        onConfirm = onDismiss
    ) {
        // The same title string heads each of the two information paragraphs, each time in h6
        // above body1 text.
        Text(
            text = stringResource(id = R.string.feature_energinet_question_mark_dialog_title),
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(id = R.string.feature_energinet_question_mark_dialog_energinet_information_1),
            style = MaterialTheme.typography.body1
        )
        Text(
            text = stringResource(id = R.string.feature_energinet_question_mark_dialog_title),
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(id = R.string.feature_energinet_question_mark_dialog_energinet_information_2),
            style = MaterialTheme.typography.body1
        )
    }
}
