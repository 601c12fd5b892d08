/*
 * Draws an empty Box inside the app scaffold, padded by the scaffold's insets. The caller's
 * modifier is applied to that Box only.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexScaffold

@Composable
internal fun HomegridNavigationSwitcherScreen(
    modifier: Modifier = Modifier
) {
    VelvoNexScaffold { paddingValues ->
        Box(modifier = modifier.padding(paddingValues))
    }
}
