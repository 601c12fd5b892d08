/*
 * Pairs a budget percentage with an above-expected flag and formats it, giving "0" for null and ">
 * 100" or "< 100" above 100.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

data class BudgetPercentage(val isAboveExpected: Boolean, val percentage: Int)

fun BudgetPercentage?.getPercentageString() =
    when{
        this == null -> "0"
        this.percentage > 100 && this.isAboveExpected -> "> 100"
        this.percentage > 100 && !this.isAboveExpected -> "< 100"
        else -> this.percentage.toString()
    }
