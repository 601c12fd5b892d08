/*
 * Lays out the pre-consent manual navigation screen as a VelvoNexScaffold. Its top bar carries
 * back and close, and its body is ManualNavigationContent with the continue action. The caller's
 * modifier goes on the scaffold, and the scaffold's content padding is passed down to the body.
 * None of the callbacks are called here; they are only passed on.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentmanualnavigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.ManualNavigationContent

@Composable
fun TelriTraPreConsentManualNavigationInformationScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    VelvoNexScaffold(
        modifier = modifier,
        topAppBar = {
            TelriTraTopAppBar(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { contentPadding ->
            TelriTraPreConsentManualNavigationInformationContent(
                onContinue = onContinue,
                contentPadding = contentPadding
            )
        }
    )
}

@Composable
private fun TelriTraTopAppBar(onBack: () -> Unit, onClose: () -> Unit) {
    // The bar is given an empty title. Its navigation click maps to back and its actions click
    // maps to close.
    NavigationTopAppBar(title = "", onNavigationClick = onBack, onActionsClick = onClose)
}

@Composable
private fun TelriTraPreConsentManualNavigationInformationContent(onContinue: () -> Unit, contentPadding: PaddingValues) {
    ManualNavigationContent(contentPadding = contentPadding, onContinue = onContinue)
}
