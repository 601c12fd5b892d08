/*
 * Lays out the Energinet-unstable step as a scaffold whose top bar maps its navigation icon to
 * onBack and its action to onClose, while the body receives onContinue and the scaffold's content
 * padding. The shared PreConsentEnerginetUnstable content draws that body. The screen itself holds
 * no state and only forwards the three callbacks.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentenerginetunstable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.PreConsentEnerginetUnstable

@Composable
fun TelriTraPreConsentEnerginetUnstableScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, which already carries the fragment's padding, goes on the whole
    // scaffold and not on the body.
    VelvoNexScaffold(
        modifier = modifier,
        topBar = { TelriTraPreConsentEnerginetUnstableBar(onBack, onClose) }
    ) { contentPadding ->
        TelriTraPreConsentEnerginetUnstableContent(onContinue, contentPadding)
    }
}

@Composable
private fun TelriTraPreConsentEnerginetUnstableBar(onBack: () -> Unit, onClose: () -> Unit) {
    NavigationTopAppBar(title = "", onNavigationClick = onBack, onActionsClick = onClose)
}

@Composable
private fun TelriTraPreConsentEnerginetUnstableContent(onContinue: () -> Unit, contentPadding: PaddingValues) {
    PreConsentEnerginetUnstable(contentPadding = contentPadding, onContinue = onContinue)
}
