package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.norriria.watts.R

/**
 * Price bars that grow to the left: older pages are added in front of the first bar. Each entry
 * carries its [ElectricityPriceDetailed] as data. Bars above the limit set by
 * [setLimitLineWithData] are drawn in the warning colour, the others in green.
 */
abstract class NortaVelDataSet(
    val context: Context,
    entries: MutableList<BarEntry>
) : BarDataSet(entries, "") {

    private var onFocused: ((ElectricityPriceDetailed) -> Unit)? = null
    private var limit: Float? = null
    private var belowLimitColor = ContextCompat.getColor(context, R.color.colorGreen)
    private var aboveLimitColor = ContextCompat.getColor(context, R.color.colorPrimary)

    init {
        setDrawValues(false)
    }

    fun setFocused(onFocused: (ElectricityPriceDetailed) -> Unit) {
        this.onFocused = onFocused
    }

    /** Adds [entry] before the first bar, keeping the entries ordered by x. */
    fun addEntryInFront(entry: BarEntry) {
        values.add(0, entry)
        calcMinMax()
    }

    /** A null limit colours every bar as below it. */
    fun setLimitLineWithData(limit: Float?, context: Context) {
        this.limit = limit
        belowLimitColor = ContextCompat.getColor(context, R.color.colorGreen)
        aboveLimitColor = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    override fun getColor(index: Int): Int {
        val limit = limit ?: return belowLimitColor
        return if (getEntryForIndex(index).y > limit) aboveLimitColor else belowLimitColor
    }
}
