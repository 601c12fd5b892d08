package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans

// The cards below a history chart: the device's active price plans, with the button that adds one
// for that device.
@Composable
internal fun ScrollableConsumptionBreakdownCards(
    pricePlans: ActivePricePlans,
    onAddPricePlanClick: (deviceId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.xs),
    ) {
        PricePlanWidget(
            pricePlans = pricePlans,
            onAddPricePlanClick = { onAddPricePlanClick(pricePlans.deviceId) },
        )
    }
}
