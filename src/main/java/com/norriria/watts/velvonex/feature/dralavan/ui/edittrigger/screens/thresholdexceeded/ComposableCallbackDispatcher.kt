/*
 * Picks one fixed one-argument behaviour by an integer id, so one class can stand in for many
 * different lambdas. invoke first checks that the argument has the type expected for that id. It
 * then returns a constant, either Unit or false, or for id 1 a changed copy of a trigger. The id
 * is the only state, so calls do not affect each other. The caller must pass an argument whose
 * type matches the id chosen at construction, or the cast fails.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices

// Shared one-argument callbacks of the trigger and price screens, selected by id.
class ComposableCallbackDispatcher(val id: Int) : Function1<Any?, Any?> {
    /**
     * Each cast throws ClassCastException if the argument has a different type. A cast to a
     * non-null type also throws on null, while the nullable casts, such as ChartDataItem.Day?, let
     * null through.
     */
    override fun invoke(it: Any?): Any? {
        return when(id) {
        0 -> {
            it as ThresholdExceededTrigger
            Unit
        }
        // After the cast, it is smart-cast, so it.isActive reads the same trigger. For example, a
        // trigger with isActive = true gives back a copy with false and every other field
        // unchanged, and the original object is left as it was.
        1 -> (it as ThresholdExceededTrigger).copy(isActive = !it.isActive)
        2 -> {
            it as DataDimension
            Unit
        }
        3 -> {
            it as Boolean
            Unit
        }
        4 -> {
            // This branch and ids 4, 5, 14, 15 and 24 return false for any ChartDataItem, whatever
            // it contains.
            it as ChartDataItem
            false
        }
        5 -> {
            it as ChartDataItem
            false
        }
        6 -> {
            it as Boolean
            Unit
        }
        7 -> {
            it as ChartDataItem.Day?
            Unit
        }
        8 -> {
            it as ChartDataItem.Hour.Price?
            Unit
        }
        9 -> {
            it as ChartDataItem.Hour.Co2?
            Unit
        }
        10 -> {
            it as MonthPrices?
            Unit
        }
        11 -> {
            it as MonthCo2?
            Unit
        }
        12 -> {
            it as DataDimension
            Unit
        }
        13 -> {
            it as Boolean
            Unit
        }
        14 -> {
            it as ChartDataItem
            false
        }
        15 -> {
            it as ChartDataItem
            false
        }
        16 -> {
            it as Boolean
            Unit
        }
        17 -> {
            it as ChartDataItem.Day?
            Unit
        }
        18 -> {
            it as ChartDataItem.Hour.Price?
            Unit
        }
        19 -> {
            it as ChartDataItem.Hour.Co2?
            Unit
        }
        20 -> {
            it as MonthPrices?
            Unit
        }
        21 -> {
            it as MonthCo2?
            Unit
        }
        22 -> {
            it as DataDimension
            Unit
        }
        23 -> {
            it as Boolean
            Unit
        }
        24 -> {
            it as ChartDataItem
            false
        }
        25 -> {
            it as ChartDataItem.Day?
            Unit
        }
        26 -> {
            it as ChartDataItem
            false
        }
        27 -> {
            it as Boolean
            Unit
        }
        28 -> {
            it as ChartDataItem.Hour.Price?
            Unit
        }
        else -> {
            // Every id outside 0 to 28, negatives included, ends up here and expects a
            // ChartDataItem.Hour.Co2 or null.
            it as ChartDataItem.Hour.Co2?
            Unit
        }
        }
    }
}
