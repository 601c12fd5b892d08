package com.norriria.watts.component.velvonex.barchart

import androidx.compose.runtime.Immutable

/**
 * The data source for [BarChart] and inheriting composables.
 *
 * Inherit this class and provide a custom [Comparator] to match your custom data type.
 *
 * Make sure that all parameters are immutable or supports immutability when using a custom data type.
 *
 * @param data The data source for the chart.
 */
@Immutable
abstract class BarChartDataSet<T>(
    open val data: Collection<T>,
    private val comparatorY: Comparator<T>,
) {

    /**
     * @return [T] at the specified bar [index].
     */
    abstract fun getDataAtBar(index: Int): T?

    /**
     * Note: For stacked bars this function can have multiple resulting Y values for a single point. In that case this function will return the max Y value.
     *
     * @return Y at the specified bar index. If data for the specified index is null this function will return null.
     */
    abstract fun getYOrNullAtBar(index: Int): Float?

    /**
     * @return Min Y of the entire data set.
     */
    abstract fun minYOrNull(): Float?

    /**
     * @return Max Y of the entire data set.
     */
    abstract fun maxYOrNull(): Float?

    /**
     * @return The primary value used for proportion calculation of a sub-bar in a stacked/multi-color bar chart.
     *
     * Returns null if the data is considered a regular single-color bar or `null` then the bar is considered empty (no bar rendered).
     */
    abstract fun getPrimaryValueOrNullAtBar(index: Int): Float?

    /**
     * @return The secondary value used for proportion calculation of a sub-bar in a stacked/multi-color bar chart.
     *
     * Returns `null` if the data is considered a regular single-color bar or `null` then the bar is considered empty (no bar rendered).
     *
     * Only the bar is considered a 2-stacked bar when the [getPrimaryValueOrNullAtBar] and [getSecondaryValueOrNullAtBar] is non-null.
     */
    abstract fun getSecondaryValueOrNullAtBar(index: Int): Float?

    /**
     * @return The data item with smallest Y value or null if dataset is empty or null.
     */
    open val minYElementOrNull: T? by lazy {
        // Null for empty data. Because it is open, subclasses may replace it, and
        // minYElementIndices follows the override.
        data.minWithOrNull(comparatorY)
    }

    /**
     * Note: When [minYElementOrNull] is not null then this indices should at least contain one index.
     */
    val minYElementIndices: List<Int> by lazy {
        val minElement = minYElementOrNull ?: return@lazy emptyList()
        // Collects every index tied with the minimum, in the collection's iteration order. For
        // example, Y values 3, 1, 4, 1 give [1, 3]. The list is empty if an override of
        // minYElementOrNull returns an element that no item compares equal to.
        data.mapIndexedNotNull { index, item -> index.takeIf { comparatorY.compare(item, minElement) == 0 } }
    }

    /**
     * @return The data item with the highest Y value or null if dataset is empty or null.
     */
    val maxYElementOrNull: T? by lazy {
        // Computed once on first access, so data must not change afterwards or the cached value no
        // longer matches it.
        data.maxWithOrNull(comparatorY)
    }

    /**
     * Note: When [maxYElementOrNull] is not null then this indices should at least contain one index.
     */
    val maxYElementIndices: List<Int> by lazy {
        val maxElement = maxYElementOrNull ?: return@lazy emptyList()
        // This is the same scan for the maximum, so 3, 1, 4, 1 give [2].
        data.mapIndexedNotNull { index, item -> index.takeIf { comparatorY.compare(item, maxElement) == 0 } }
    }

    /**
     * Taps at or past this index clear the selection.
     */
    val itemCount: Int
        get() = data.size
}
