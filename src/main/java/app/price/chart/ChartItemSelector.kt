/*
 * Runs one of several callbacks over a shared items list, chosen by kind: it reads ids or elements
 * by index, tests membership, computes a cost, emits lazy-list items, or rebuilds a line chart
 * from realtime power readings. Each branch casts both p1 and the list elements to the type it
 * expects, so a kind paired with the wrong input fails with a ClassCastException.
 */
package app.price.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.feature.valtanex.ui.theme.UsageColor
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.costFor
import com.norriria.watts.velvonex.feature.price.components.Co2ColumnItemContent
import com.norriria.watts.velvonex.feature.price.components.Co2RowItemContent
import lambdas.ItemKeySelector

internal class ChartItemSelector(private val items: List<*>, private val kind: Int) : Function1<Any?, Any?> {

  override operator fun invoke(p1: Any?): Any? {
      return when (kind) {
        0 -> (items[p1 as Int] as Location).id
        1 -> {
          val lineChart = p1 as LineChart
          // Returning here leaves the chart unchanged for an empty list, and it also keeps the
          // modulo below from dividing by zero.
          if (items.isEmpty()) return Unit
          val data = lineChart.data as LineData
          val dataSet = data.dataSets.firstOrNull() as? LineDataSet ?:
              return Unit
          val entries = ArrayList<Entry>()
          val circleColors = ArrayList<Int>()
          for ((index, item) in items.withIndex()) {
              val realtimeData = item as ObserveRealtimeDataUseCase.RealtimeData
            // The x value is the list position and the y value is the total power, and the reading
            // itself is attached to the entry as its data.
            entries.add(
                Entry(
                  index.toFloat(),
                  realtimeData.powerTotal,
                  realtimeData
                )
              )

            // Negative power means the location is producing.
            if (realtimeData.powerTotal < 0f)
              circleColors.add(UsageColor.producing.toArgb())
            else
              circleColors.add(UsageColor.consuming.toArgb())
          }
          // Example: with three items and three circle colors already on the data set, 3 % 3 is 0,
          // so a transparent color is appended, giving four colors for three entries.
          if (dataSet.circleColorCount % items.size == 0) {
            circleColors.add(Color.Transparent.toArgb())
          }
          dataSet.values = entries
          dataSet.setCircleColors(circleColors)
          // The chart gets a fresh LineData around the same data set; notifyDataSetChanged then
          // recomputes it from the new values, and invalidate redraws it.
          lineChart.data = LineData(dataSet)
          lineChart.notifyDataSetChanged()
          lineChart.invalidate()
        }
        2 -> costFor(items, p1 as ConsumptionData)
        3 -> {
          val lazyListScope = p1 as LazyListScope
          lazyListScope.items(items, key = ItemKeySelector(12)) { item ->
              Co2ColumnItemContent(item)
          }
        }
        4 -> {
          val lazyListScope = p1 as LazyListScope
          lazyListScope.items(items, key = ItemKeySelector(14)) { item ->
              Co2RowItemContent(item)
          }
        }
        5 -> items[p1 as Int]
        6 -> items.contains(p1)
        else -> (items[p1 as Int] as Device).id
      }
  }
}
