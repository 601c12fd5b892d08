/*
 * Shows a square error tile whose only content is a refresh icon button, which reports taps to the
 * caller through onReloadTap.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState

@Composable
fun ErrorAmulet(
    errorState: DashboardUiState.Error,
    onReloadTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    VelvoNexTileContainer(
        null,
        false,
        false,
        {},
        modifier.aspectRatio(1f)
    ) {
        IconButton(onClick = onReloadTap) {
            // With a null contentDescription, accessibility services announce no label for this
            // icon.
            Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = null
            )
        }
    }
}
