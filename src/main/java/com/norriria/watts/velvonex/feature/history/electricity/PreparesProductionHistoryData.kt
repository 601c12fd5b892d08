package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface of data preparation for History Production page.
 */
interface PreparesProductionHistoryData {

    /**
     * Stores production page bar view data.
     */
    val dataSet: StateFlow<Result<ImmutableMap<Int, ProductionPageItem>>>

    /**
     * Stores production page ui data.
     */
    val productionUiState: StateFlow<ProductionUiState>

    /**
     * Represents selection of a bar item.
     */
    fun onSelectBarItem(barItem: ProductionBarItem?)
}

/**
 * Double.toBigDecimal goes through the double's string form, so this scale is exact.
 */
internal val primaryFactor = 0.8.toBigDecimal()

internal val secondaryFactor = 0.038.toBigDecimal()
