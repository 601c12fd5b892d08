/*
 * Immutable budget figures: a total and its base and variable parts.
 */
package com.norriria.watts.core.consumption

data class Budget(
    val totalBudget: Double,
    val baseBudget: Double,
    val variableBudget: Double
)
