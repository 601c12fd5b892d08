/*
 * Sends a date label for the current page item to a callback, built from the item's start time and
 * the current date and tariff state values, or an empty label when no item is present.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.runtime.State

import com.norriria.watts.velvonex.feature.history.dateLabel
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem

import kotlinx.coroutines.CoroutineScope

internal class ElectricityDateLabelEffect(
    private val onDateLabelChanged: (String) -> Unit,
    private val pageItemState: State<ElectricityPageItem?>,
    private val dateState: State<String>,
    private val tariffState: State<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pageItem = pageItemState.value
        if (pageItem != null) {
            onDateLabelChanged(
                dateLabel(
                    startDateTime = pageItem.time,
                    date = dateState.value,
                    tariff = tariffState.value,
                ),
            )
            // Returning here keeps the empty-label call below from overwriting the label just
            // sent.
            return
        }
        onDateLabelChanged("")
    }
}
