/*
 * Reports whether page items are missing: collecting this flow emits true for each null item and
 * false for any other item, through ProductionPageEmptyCollector.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductionPageEmptyFlow(private val flow: Flow<ProductionPageItem?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ProductionPageEmptyCollector(collector))
    }
}
