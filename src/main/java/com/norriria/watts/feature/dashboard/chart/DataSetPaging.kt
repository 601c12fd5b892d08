package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.data.DataSet

/** The x value bars of an older page are placed before: the first bar's x, or 0 while there are none. */
fun DataSet<*>.currentXMinOrMaxSupportedValue(): Float = if (entryCount == 0) 0f else xMin
