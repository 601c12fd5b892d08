package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme

import app.location3.ScreenTopBarContent

@Composable
internal fun TelriTraPreConsentManualNavigationInformationScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Continue, back and close are all passed to the caller, so this screen holds no navigation
    // state.
    VelvoNexScaffold(
        modifier = modifier,
        topBar = {
            ScreenTopBarContent(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = {
            ComposeScreen(
                onContinue = onContinue,
                primaryButtonText = R.string.continue_text,
                headerText = R.string.telritra_manual_navigation_information_disclaimer_title,
                primaryButtonColors = ButtonDefaults.buttonColors(
                    containerColor = VelvoNexTheme.colors.backgroundAccent,
                    contentColor = VelvoNexTheme.colors.labelAccent
                ),
            ) {
                // The disclaimer body goes in the trailing content slot, below the header text.
                Text(
                    text = stringResource(id = R.string.telritra_manual_navigation_information_disclaimer)
                )
            }
        },
    )
}
