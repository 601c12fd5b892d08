/*
 * Hands content a back action that either leaves at once or first asks for confirmation. The
 * action reads isAskForConfirmation: when it is set, the action raises a remembered flag that
 * shows the dialog, and otherwise it calls onConfirmClick straight away. Choosing ignore in the
 * dialog lowers the flag again.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.NavigateBackConfirmationDialog

@Composable
internal fun WithNavigateBackConfirmation(
    backConfirmationDetails: BackConfirmationDetails,
    content: @Composable (BackHandler: () -> Unit) -> Unit
) {
    val showBackConfirmationDialog = remember { mutableStateOf(false) }
    // Keyed on the details, so a new details object rebuilds the action and it reads current
    // settings rather than stale ones.
    val onBackClick = remember(backConfirmationDetails) {
        {
            if (backConfirmationDetails.isAskForConfirmation) {
                showBackConfirmationDialog.value = true
            } else {
                backConfirmationDetails.onConfirmClick()
            }
        }
    }

    content(onBackClick)

    if(showBackConfirmationDialog.value) {
        NavigateBackConfirmationDialog(
            dialogText = backConfirmationDetails.dialogText,
            onConfirmClick = backConfirmationDetails.onConfirmClick,
            onIgnoreClick = { showBackConfirmationDialog.value = false }
        )
    }
}
