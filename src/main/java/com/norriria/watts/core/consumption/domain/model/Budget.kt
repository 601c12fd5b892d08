/*
 * Models a budget per utility type, and every subtype exposes a total amount.
 */
package com.norriria.watts.core.consumption.domain.model

/**
 * Each subclass overrides totalBudget in its constructor, so the value takes part in that data
 * class's equals and copy.
 */
sealed class Budget(open val totalBudget: Double) {

    data class HeatingBudget(
        override val totalBudget: Double
    ) : Budget(totalBudget)

    /**
     * Only the electricity budget splits its total into base and variable parts.
     */
    data class ElectricityBudget(
        override val totalBudget: Double,
        val baseBudget: Double,
        val variableBudget: Double
    ) : Budget(totalBudget)

    data class WaterBudget(
        override val totalBudget: Double
    ) : Budget(totalBudget)
}
