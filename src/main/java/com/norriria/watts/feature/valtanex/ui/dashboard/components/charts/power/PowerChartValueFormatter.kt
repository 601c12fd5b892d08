/*
 * Builds point labels from the RealtimeData attached to an entry, rounding powerTotalDelta to an
 * integer; for example, 12.4 becomes "12" and 7.5 becomes "8", whichever line the point sits on.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import kotlin.math.roundToInt

class PowerChartValueFormatter: ValueFormatter() {
    override fun getPointLabel(entry: Entry?): String {
        return (entry?.data as ObserveRealtimeDataUseCase.RealtimeData)
            .powerTotalDelta.roundToInt().toString()
    }
}
