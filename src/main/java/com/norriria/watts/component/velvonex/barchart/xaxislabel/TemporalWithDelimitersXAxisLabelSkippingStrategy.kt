package com.norriria.watts.component.velvonex.barchart.xaxislabel

import java.time.chrono.ChronoLocalDateTime
import java.time.temporal.ChronoField
import java.time.temporal.Temporal

interface TemporalWithDelimitersXAxisLabelSkippingStrategy<T> {

    fun isShowDelimiter(temporal: Temporal, index: Int): Boolean

    fun isShowLabel(temporal: Temporal, index: Int): Boolean

    /**
     * Shows evenly distributed temporal labels on the axis.
     *
     * @param T type of the value, stored in Bar Chart data
     * @property showOnEvery show one label on every [showOnEvery] index. Always include first index
     * @property additionalIndicesToShow additional indices where to show label regardless
     */
    class ShowWithEqualGaps<T>(
        private val showOnEvery: Int,
        private val additionalIndicesToShow: List<Int> = listOf(),
    ) : TemporalWithDelimitersXAxisLabelSkippingStrategy<T> {

        override fun isShowDelimiter(temporal: Temporal, index: Int): Boolean {
            return !isShowLabel(temporal, index)
        }

        override fun isShowLabel(temporal: Temporal, index: Int): Boolean {
            if (index !in additionalIndicesToShow && index % showOnEvery != 0) return false
            return true
        }
    }

    /**
     * Shows temporal labels on the axis for defined [showLabelsOnHours]
     * and draws a delimiter on minutes defined in [showDelimitersOnMinutes].
     * Only date-time values get labels or delimiters.
     *
     * @param T type of the value, stored in Bar Chart data
     * @property showLabelsOnHours show labels on certain hours. Set it as number from 0 to 23
     * @property showDelimitersOnMinutes if null - labels are shown on [showLabelsOnHours] hours
     * and delimiters on all other values. Otherwise labels are shown only at minute 0 of
     * [showLabelsOnHours] hours and delimiters only on the given minutes.
     */
    class ShowOnSpecificHours<T>(
        private val showLabelsOnHours: List<Int>,
        private val showDelimitersOnMinutes: List<Int>? = null
    ) : TemporalWithDelimitersXAxisLabelSkippingStrategy<T> {

        override fun isShowDelimiter(temporal: Temporal, index: Int): Boolean {
            if (temporal !is ChronoLocalDateTime<*>) return false
            if (isShowLabel(temporal, index)) return false
            if (showDelimitersOnMinutes == null) return true
            return showDelimitersOnMinutes.contains(temporal[ChronoField.MINUTE_OF_HOUR])
        }

        override fun isShowLabel(temporal: Temporal, index: Int): Boolean {
            if (temporal !is ChronoLocalDateTime<*>) return false
            if (showLabelsOnHours.contains(temporal[ChronoField.HOUR_OF_DAY])) {
                if (showDelimitersOnMinutes != null) {
                    if (temporal[ChronoField.MINUTE_OF_HOUR] != 0) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }
}
