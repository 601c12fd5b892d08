package com.norriria.watts.feature.dashboard.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Built once, so every composition of the switcher's scaffold shares the same content lambda.
 */
object `ComposableSingletons$AutomaticDevicePresentationSwitcherFragmentKt` {
    // The 48 dp indicator is centred in a box that fills the scaffold.
    val `lambda$218474587`: @Composable (PaddingValues) -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp).align(Alignment.Center),
                color = VelvoNexTheme.colors.iconSecondary,
            )
        }
    }
}
