/*
 * Serves as a flow catch handler for the meter list: whatever the Throwable, it emits one empty
 * persistent list and does not rethrow, so collectors see an empty list instead of the failure.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector

// Falls back to an empty list when the upstream flow fails.
internal class EmitEmptyListLambda : suspend (FlowCollector<ImmutableList<AddWelmeRenReadingViewModel.MeterItem>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ImmutableList<AddWelmeRenReadingViewModel.MeterItem>>,
        throwable: Throwable
    ) {
        collector.emit(persistentListOf())
    }
}
