/*
 * Maps each nullable page item to a flag that is true only when the item is null, producing one
 * flag per emission.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import kotlinx.coroutines.flow.FlowCollector

class ProductionPageEmptyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ProductionPageItem?> {
    public override suspend fun emit(value: ProductionPageItem?) {
        return collector.emit(value === null)
    }
}
