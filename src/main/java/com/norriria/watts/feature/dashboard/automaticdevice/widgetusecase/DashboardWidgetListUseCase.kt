/*
 * Rebuilds the widget list. It drops each item whose class itemToAdd is an instance of, along with
 * any instance of itemToRemove, then appends itemToAdd when it is present and sorts by widgetId.
 * Adding a widget therefore replaces the existing one of that type.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import javax.inject.Inject

class DashboardWidgetListUseCase @Inject constructor() {

    operator fun invoke(
        list: List<DashboardWidgetItem>,
        itemToAdd: DashboardWidgetItem?,
        itemToRemove: Class<out DashboardWidgetItem>? = null
    ): List<DashboardWidgetItem> = list
            .asSequence()
            .filter { !it.javaClass.isInstance(itemToAdd) }
            .filter {
                !(itemToRemove?.isInstance(it) ?: false)
            }
            .plus(listOfNotNull(itemToAdd))
            .sortedBy { it.widgetId }
            .toList()
}
