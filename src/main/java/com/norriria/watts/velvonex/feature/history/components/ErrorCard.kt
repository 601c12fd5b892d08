package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ErrorCard(
    errorMessage: String,
    modifier: Modifier = Modifier,
) {
    // Never loading; the body shows just the given error message.
    DeviceCard(
        isLoading = false,
        modifier = modifier,
    ) {
        HistoryErrorBox(
            errorMessage = errorMessage,
        )
    }
}
