/*
 * Pulls the page map out of each upstream Result for the wrapped collector.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryPagesCollector(private val collector: FlowCollector<ImmutableMap<Int, HeatingPageItem>?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A Success yields its value cast to the page map, and any other Result emits null instead
        // of being skipped; a non-Result value throws on the outer cast.
        return collector.emit(((value as Result<*>) as? Result.Success<*>)?.value as ImmutableMap<Int, HeatingPageItem>?)
    }
}
