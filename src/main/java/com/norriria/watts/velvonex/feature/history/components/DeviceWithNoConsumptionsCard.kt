package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility

@Composable
fun DeviceWithNoConsumptionsCard(
    utility: HistoryUtility,
    modifier: Modifier = Modifier,
) {
    // Never loading; only the utility is passed on to the box.
    DeviceCard(
        isLoading = false,
        modifier = modifier,
    ) {
        DeviceWithNotConsumptionsBox(
            utility = utility,
        )
    }
}
