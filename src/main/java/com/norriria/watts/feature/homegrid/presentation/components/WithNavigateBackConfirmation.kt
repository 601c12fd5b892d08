/*
 * Gives its content a back callback that either navigates back at once or first asks for
 * confirmation in a dialog. The choice depends on `isConfirmationRequired` in the details it is
 * given. The dialog's visibility is remembered state: the callback sets it, and either answer in
 * the dialog clears it.
 */
package com.norriria.watts.feature.homegrid.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun WithNavigateBackConfirmation(
    backConfirmationDetails: BackConfirmationDetails,
    content: @Composable ((() -> Unit) -> Unit)
) {
    // Plain `remember` keeps this flag across recompositions, but it is lost if the composition is
    // recreated.
    var showAlertDialog by remember { mutableStateOf(false) }

    // The content gets a callback that opens the confirmation, when one is required, instead of
    // navigating back directly.
    content {
        // The flag is read when back is requested, from the details passed in the latest
        // composition.
        if (backConfirmationDetails.isConfirmationRequired) {
            showAlertDialog = true
        } else {
            backConfirmationDetails.onGoBackConfirmed()
        }
    }

    if (showAlertDialog) {
        WattsAppTheme {
            // The dialog closes before either answer's callback runs.
            NavigateBackConfirmationDialog(
                dialogText = backConfirmationDetails.dialogText,
                onConfirmClick = {
                    showAlertDialog = false
                    backConfirmationDetails.onGoBackConfirmed()
                },
                onIgnoreClick = {
                    showAlertDialog = false
                    backConfirmationDetails.onGoBackCanceled()
                }
            )
        }
    }
}
