/*
 * Renders one meters list entry inside a Box by choosing the card for the item's type; the caller
 * invokes the instance as an extension on BoxScope.
 */
package com.norriria.watts.velvonex.feature.meters

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem

internal class MetersListItemContent(
    private val item: MetersListItem,
    private val onMeterClick: (metersListItem: MetersListItem.WelmeRen) -> Unit,
    private val onReadingSave: (metersListItem: MetersListItem.WelmeRen, reading: Double) -> Unit
) {
    /**
     * Only manual meter cards get callbacks; onReadingSave is narrowed to a single reading
     * argument by binding the item, so the card never passes itself back.
     */
    @Composable
    operator fun BoxScope.invoke() {
        when (item) {
            is MetersListItem.AutomaticDeviceConsumption -> AutomaticDeviceConsumptionCardContent(
                item = item
            )
            is MetersListItem.AutomaticDeviceProduction -> AutomaticDeviceProductionCardContent(
                item = item
            )
            is MetersListItem.WelmeRen -> WelmeRenCardContent(
                meter = item,
                onReadingSave = { reading ->
                    onReadingSave(item, reading)
                },
                onMeterClick = onMeterClick
            )
        }
    }
}
