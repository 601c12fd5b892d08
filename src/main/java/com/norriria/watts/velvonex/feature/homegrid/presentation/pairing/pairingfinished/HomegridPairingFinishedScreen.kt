package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexScaffold

@Composable
fun HomegridPairingFinishedScreen(
    onFinishPairing: () -> Unit,
    modifier: Modifier = Modifier
) {
    // System back finishes the pairing rather than stepping back into earlier pairing screens.
    BackHandler { onFinishPairing() }

    VelvoNexScaffold(
        modifier = modifier,
    ) {

    }
}
