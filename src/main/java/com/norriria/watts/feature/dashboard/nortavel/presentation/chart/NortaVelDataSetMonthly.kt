package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

import android.content.Context
import com.github.mikephil.charting.data.BarEntry

/** Daily average price bars, coloured against the limit line. */
class NortaVelDataSetMonthly(
    context: Context,
    entries: MutableList<BarEntry>
) : NortaVelDataSet(context, entries)
