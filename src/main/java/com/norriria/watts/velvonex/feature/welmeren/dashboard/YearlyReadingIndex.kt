/*
 * Inline wrapper around an Int that keys the chart items of Success.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

@JvmInline
value class YearlyReadingIndex(val value: Int)
