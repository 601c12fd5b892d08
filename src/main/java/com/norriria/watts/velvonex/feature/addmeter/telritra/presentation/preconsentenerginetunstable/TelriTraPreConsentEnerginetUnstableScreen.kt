package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norriria.watts.core.ui.components.VelvoNexScaffold

/**
 * The modifier goes to the scaffold, so the fragment's padding applies to the whole screen.
 */
@Composable
fun TelriTraPreConsentEnerginetUnstableScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Back and close are handled by the top bar, and the content receives only onContinue.
    VelvoNexScaffold(
        modifier = modifier,
        topBarContent = {
            ScreenTopBarContent(
                onCloseRequest = { onClose() },
                onBackRequest = { onBack() }
            )
        },
        content = {
            PreConsentEnerginetUnstable(
                onContinue = onContinue
            )
        }
    )
}
