/*
 * Shows a non-loading DeviceCard whose content asks the user to add a meter, and forwards that
 * click to the caller.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DeviceNotAvailableCard(
    onAddMeterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isLoading is fixed at false, so the placeholder shimmer never covers this card.
    DeviceCard(isLoading = false, modifier = modifier) {
        DeviceNotAvailableCardContent(
            onAddMeterClick = onAddMeterClick
        )
    }
}
