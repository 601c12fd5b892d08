/*
 * Describes a per-unit price in one of several forms: fixed or variable, each split into
 * transportation, electricity and taxes, or a single flat total, plus an ambiguous case.
 */
package com.norriria.watts.core.consumption.domain.model

sealed class Pricing(open val totalPricePerUnit: Double) {

    data class Fixed(
        override val totalPricePerUnit: Double,
        val transportation: Double,
        val electricity: Double,
        val taxes: Double,
    ) : Pricing(totalPricePerUnit)

    data class Variable(
        override val totalPricePerUnit: Double,
        val transportation: Double,
        val electricity: Double,
        val taxes: Double,
    ) : Pricing(totalPricePerUnit)

    data class Flat(
        override val totalPricePerUnit: Double,
    ) : Pricing(totalPricePerUnit)

    /**
     * The ambiguous case carries no price of its own and reports a total per-unit price of 0.0.
     */
    data object MultipleAmbiguous : Pricing(0.0)
}
