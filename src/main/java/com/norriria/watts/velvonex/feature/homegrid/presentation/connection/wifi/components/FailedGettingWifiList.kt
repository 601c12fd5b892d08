package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun FailedGettingWifiList(
    error: Throwable,
    modifier: Modifier = Modifier,
) {
    // Scrollable so that long error content can still be read inside the fixed-size container.
    ListContainer(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
        scrollable = true,
        content = { ErrorContent(error) },
    )
}
