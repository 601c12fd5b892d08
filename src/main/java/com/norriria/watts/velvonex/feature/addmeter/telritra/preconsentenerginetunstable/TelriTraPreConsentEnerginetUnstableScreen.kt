package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentenerginetunstable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexScaffold

/**
 * Back and close sit in the top bar; the body content receives only the continue callback.
 */
@Composable
fun TelriTraPreConsentEnerginetUnstableScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    VelvoNexScaffold(
        modifier = modifier,
        topBar = { TelriTraPreConsentEnerginetUnstableBar(onBack, onClose) }
    ) {
        TelriTraPreConsentEnerginetUnstableContent(onContinue)
    }
}
