/*
 * Maps each optional heating page item to a Boolean for the wrapped collector: true when the item
 * is null, false when present.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryNullCheckCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<HeatingPageItem?> {
    override suspend fun emit(value: HeatingPageItem?) {
        return collector.emit(value==null)
    }
}
