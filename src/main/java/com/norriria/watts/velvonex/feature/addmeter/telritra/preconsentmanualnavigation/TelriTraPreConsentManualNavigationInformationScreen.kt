package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentmanualnavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexScaffold

@Composable
fun TelriTraPreConsentManualNavigationInformationScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Back and close are wired only to the top app bar, and the content only gets onContinue.
    VelvoNexScaffold(
        modifier = modifier,
        topAppBar = {
            TelriTraTopAppBar(
                onBack = onBack,
                onClose = onClose
            )
        },
        screenContent = {
            TelriTraPreConsentManualNavigationInformationContent(
                onContinue = onContinue
            )
        }
    )
}
