/*
 * Turns a chart value into readable electricity text by wrapping it in a MeasuredUnit with the
 * electricity unit code and passing it to MeasureUnitUtils.
 */
package com.norriria.watts.feature.dashboard.chart

import android.content.res.Resources
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.MeasureUnitUtils
import java.math.BigDecimal

class KilowattMeasuredUnitsFormatter(
    private val resources: Resources,
    private val roundTo: Int? = null,
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Zero gets an empty label, so a zero gridline shows no text.
        if (value == 0f) {
            return ""
        }

        // Going through toString keeps the short decimal, so 1.1f becomes 1.1 rather than a long
        // binary expansion.
        val units = MeasuredUnit(
            value = BigDecimal(value.toString()),
            isoCode = DeviceDomainModel.mapDeviceTypeToUnitIsoCode(UtilityType.ELECTRICITY),
        )

        return MeasureUnitUtils.getReadableString(
            measuredUnit = units,
            resources = resources,
            roundTo = roundTo
        )
    }
}
