package com.norriria.watts.feature.homegrid.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun WithNavigateBackConfirmation(
    backConfirmationDetails: BackConfirmationDetails,
    content: @Composable ((() -> Unit) -> Unit)
) {
    // Kept with remember, so an open dialog survives recomposition but not a configuration change.
    var showAlertDialog by remember { mutableStateOf(false) }

    // The content gets a callback that opens the confirmation instead of navigating back directly.
    content {
        showAlertDialog = true
    }

    if (showAlertDialog) {
        WattsAppTheme {
            // The dialog closes before onNavigateBack runs; the negative button only closes it.
            AlertDialogWithSlidingTextButtons(
                title = stringResource(id = backConfirmationDetails.alertDialogTitle),
                message = stringResource(id = backConfirmationDetails.alertDialogMessage),
                negativeText = stringResource(id = backConfirmationDetails.alertDialogNegativeText),
                positiveText = stringResource(id = backConfirmationDetails.alertDialogPositiveText),
                onNegativeClick = { showAlertDialog = false },
                onPositiveClick = {
                    showAlertDialog = false
                    backConfirmationDetails.onNavigateBack()
                }
            )
        }
    }
}
