/*
 * Pairs a decimal amount with its ISO code, is serializable, and offers factories for values and
 * hidden zero placeholders.
 */
package com.norriria.watts.feature.measure.domain.model

import java.math.BigDecimal

data class MeasuredUnit(
    val value: BigDecimal,
    val isoCode: String,
    val doNotDisplay: Boolean = false,
) : java.io.Serializable {
    companion object {
        /**
         * Always tags the value DKK, and going through the string keeps 9.99 exact.
         */
        fun getPrice(price: Double): MeasuredUnit = MeasuredUnit(
            value = BigDecimal(price.toString()),
            isoCode = "DKK"
        )

        fun getWithValue(iso: String, amount: BigDecimal): MeasuredUnit =
            MeasuredUnit(value = amount, isoCode = iso)

        /**
         * Gives a zero value with doNotDisplay set.
         */
        fun getWithoutValue(isoCode: String): MeasuredUnit =
            MeasuredUnit(
                value = BigDecimal(0.0.toString()),
                isoCode = isoCode,
                doNotDisplay = true,
            )
    }
}
