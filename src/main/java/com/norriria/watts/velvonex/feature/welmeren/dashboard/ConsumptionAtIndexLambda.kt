/*
 * Picks the yearly consumption at a given position from a loaded meter result.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import kotlinx.collections.immutable.ImmutableList

internal fun ConsumptionAtIndexLambda(
    result: Result<Pair<WelmeRen, ImmutableList<YearlyManualConsumption>>>,
    index: Int
): YearlyManualConsumption? {
    // Loading and error results carry no list, so they yield null.
    if (result !is Result.Success) return null
    // An index past either end, such as -1 or the list size, gives null.
    return result.value.second.getOrNull(index)
}
