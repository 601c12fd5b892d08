/*
 * Formats a measured value as a rounded, locale-formatted number followed by a space and the unit
 * description read from resources.
 */
package com.norriria.watts.util

import android.content.res.Resources

import com.norriria.watts.feature.measure.domain.MeasureRounding
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper

import java.text.NumberFormat
import java.util.Locale

object MeasureUnitUtils {
    fun getReadableString(
        measuredUnit: MeasuredUnit,
        resources: Resources,
        roundTo: Int? = null
    ): String {
        val formattedValue =
            String.format(
                Locale.getDefault(),
                if (roundTo != null) {
                    // With roundTo, the value is rounded to that; otherwise MeasureRounding
                    // applies the rule for the whole unit.
                    NumberFormat.getInstance().format(
                        MeasureRounding.round(measuredUnit.value, roundTo)
                    )
                        ?: NumberFormat.getInstance()
                            .format(MeasureRounding.round(measuredUnit))
                } else {
                    NumberFormat.getInstance().format(MeasureRounding.round(measuredUnit))
                }.toString()
            )

        // When the iso code has no description, the string ends with the number and a trailing
        // space.
        return "$formattedValue ${
            UnitIsoCodeMapper.getUnitDescription(measuredUnit.isoCode)?.let { resources.getString(it) }
                ?: ""
        }"
    }
}
