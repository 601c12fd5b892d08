/*
 * Shows an empty scaffold and calls onScreenShown when the screen first enters composition, and
 * again on every back press. Because of this, back never returns to the earlier pairing step and
 * instead goes forward to wherever the callback leads.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.pairingfinished

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HomegridPairingFinishedScreen(
    onScreenShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BackHandler {
        onScreenShown()
    }

    // With a constant key, the effect runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        onScreenShown()
    }

    WattsScaffold {
        Box(modifier = modifier)
    }
}

@Composable
private fun HomegridPairingFinishedScreenPreview() {
    WattsAppTheme {
        // A no-op callback keeps the preview from navigating.
        HomegridPairingFinishedScreen(onScreenShown = {})
    }
}
