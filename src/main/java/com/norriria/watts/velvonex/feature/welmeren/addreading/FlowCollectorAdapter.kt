/*
 * Lets code that emits ImmutableList of meter items write into a collector typed for plain List.
 * Each value goes to the delegate as is, since an ImmutableList is a List.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorAdapter(private val delegate: FlowCollector<List<AddWelmeRenReadingViewModel.MeterItem>>) : FlowCollector<ImmutableList<AddWelmeRenReadingViewModel.MeterItem>> {
    override suspend fun emit(value: ImmutableList<AddWelmeRenReadingViewModel.MeterItem>) {
        return delegate.emit(value)
    }
}
