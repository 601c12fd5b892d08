/*
 * Formats chart values as readable measure text. It converts the raw amount with
 * MeasureUnitsConverter, then renders the result through MeasureUnitUtils. Both paths use the same
 * convertToLiters and roundTo settings.
 */
package com.norriria.watts.feature.dashboard.chart

import android.content.res.Resources
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.util.MeasureUnitUtils
import java.math.BigDecimal

class MeasuredUnitValueFormatter(
    private val resources: Resources,
    private val unitPrice: BigDecimal,
    private val converter: MeasureUnitsConverter,
    private val convertToLiters: Boolean = false,
    private val roundTo: Int? = null,
    private val measureType: MeasureType? = null
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // A zero value yields an empty label.
        if (value == 0f) {
            return ""
        }

        // When measureType is set, the converter gets it as the desired unit and no unit price.
        // This branch returns early, so unitPrice is not used here.
        measureType?.let {
            val units = converter.getMeasureUnits(
                initialAmount = value.toDouble(),
                unitPrice = null,
                convertToLiters = convertToLiters,
                desiredUnitType = it
            )

            return MeasureUnitUtils.getReadableString(
                measuredUnit = units,
                resources = resources,
                roundTo = roundTo
            )
        }

        // Without a measureType, the amount is converted with unitPrice and no desired unit type.
        val units = converter.getMeasureUnits(
            initialAmount = value.toDouble(),
            unitPrice = unitPrice,
            convertToLiters = convertToLiters
        )

        return MeasureUnitUtils.getReadableString(
            measuredUnit = units,
            resources = resources,
            roundTo = roundTo
        )
    }
}
