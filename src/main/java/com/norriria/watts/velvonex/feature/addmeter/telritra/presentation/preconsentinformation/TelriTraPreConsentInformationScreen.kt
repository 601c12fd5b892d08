package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialog

@Composable
fun TelriTraPreConsentInformationScreen(
    onContinue: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the dialog flag across recompositions; it starts hidden.
    var isReadMoreDialogVisible by remember { mutableStateOf(false) }
    // Both lambdas are remembered so their identity stays stable and the content and dialog are
    // not handed new callbacks on each recomposition.
    val onContinueReadMore = remember { { isReadMoreDialogVisible = true } }
    val onDismissReadMore = remember { { isReadMoreDialogVisible = false } }

    if (isReadMoreDialogVisible) {
        TelriTraConsentReadMoreDialog(onDismissReadMore)
    }

    VelvoNexScaffold(
        modifier = modifier,
        topBar = { TelriTraPreConsentInformationBar(onBack, onClose) }
    ) {
        TelriTraPreConsentInformationContent(onContinueReadMore, onContinue)
    }
}
