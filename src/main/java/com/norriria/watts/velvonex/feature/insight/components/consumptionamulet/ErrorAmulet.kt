package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.common.errormessage.generalErrorMessageMapper
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.components.VelvoNexTileContainer

@Composable
internal fun ErrorAmulet(
    error: Throwable?,
    modifier: Modifier = Modifier,
) {
    // aspectRatio(1f) keeps the tile square whatever width the caller gives, and the error content
    // fills the whole tile.
    VelvoNexTileContainer(
        null,
        false,
        false,
        {},
        modifier.aspectRatio(1f),
    ) {
        ErrorContent(
            error = error,
            modifier = Modifier
                .fillMaxSize()
        )
    }
}

// The error's message, centred in the tile
@Composable
private fun ErrorContent(
    error: Throwable?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        Text(
            text = generalErrorMessageMapper(error),
            style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary),
            textAlign = TextAlign.Center
        )
    }
}
