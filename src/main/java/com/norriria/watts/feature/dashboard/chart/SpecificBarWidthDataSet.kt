/*
 * A bar data set that carries its own bar width, so that
 * DataSetSpecificBarWidthBarData.getBarWidth can return a width for this set instead of the one
 * width shared by the whole chart data; sets of other types still get the shared width.
 */
package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

const val DEFAULT_BAR_WIDTH = 0.85f
/**
 * Bar data set with its own bar width.
 */
open class SpecificBarWidthDataSet(yVals: List<BarEntry>, label: String): BarDataSet(yVals, label) {
    /**
     * Starts at DEFAULT_BAR_WIDTH (0.85f) for every new set and can be changed per set.
     */
    var barWidth = DEFAULT_BAR_WIDTH

    /**
     * At ERROR level, any Kotlin call to addEntry on this type fails to compile, even though the
     * override itself only forwards to BarDataSet.
     */
    @Deprecated(
        level = DeprecationLevel.ERROR, message = "Please use either {@link #addEntryInTail(BarEntry?) addEntryInTail} or {@link #addEntryInFront(BarEntry?) addEntryInFront}",
        replaceWith = ReplaceWith("#addEntryInTail or #addEntryInFront"))
    override fun addEntry(e: BarEntry?): Boolean {
        return super.addEntry(e)
    }

    override fun getEntryIndex(e: BarEntry?): Int {
        return super.getEntryIndex(e)
    }
}
