/*
 * Shows a failed insight load as a square tile that holds the reload error content, with the
 * message built from the throwable by insightErrorMessage; a null error is passed on as it is.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.velvonex.feature.insight.ui.insightErrorMessage

@Composable
internal fun ErrorAmulet(
    error: Throwable?,
    modifier: Modifier = Modifier,
) {
    // The square aspect ratio matches the loading and gauge states, so the layout keeps its size
    // when an error replaces them.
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

// The broken-spinner icon over the insight error message, centred in the tile
@Composable
private fun ErrorContent(
    error: Throwable?,
    modifier: Modifier = Modifier,
) {
    ErrorWithReload(modifier = modifier, message = insightErrorMessage(error))
}
