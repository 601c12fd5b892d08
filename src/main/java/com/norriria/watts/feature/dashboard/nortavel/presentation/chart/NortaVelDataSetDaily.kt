/*
 * Colours each hourly price bar by the status of the ElectricityPriceDetailed it carries, using
 * the colour resource ConsumptionUtils maps that status to.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.norriria.watts.util.ConsumptionUtils

/** Hourly price bars, each coloured by its price status. */
class NortaVelDataSetDaily(
    context: Context,
    entries: MutableList<BarEntry>
) : NortaVelDataSet(context, entries) {

    override fun getColor(index: Int): Int {
        // Entries without ElectricityPriceDetailed data fall back to the parent's limit-based
        // colour.
        val status = (getEntryForIndex(index).data as? ElectricityPriceDetailed)?.priceStatus
            ?: return super.getColor(index)
        return ContextCompat.getColor(context, ConsumptionUtils.getConsumptionColorFromStatus(status))
    }
}
