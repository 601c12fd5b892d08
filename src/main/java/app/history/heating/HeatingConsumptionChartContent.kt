/*
 * Renders one pager page of the heating consumption bar chart. It picks a decimal precision from
 * the data dimension, looks up the bar items for this page index, and passes both with the
 * callbacks to HistoryConsumptionBarChart. The precision is kept with remember and is computed
 * again only when dataDimension or deviceUnit changes.
 */
package app.history.heating

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryConsumptionBarChart
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension

import java.time.Instant

import kotlinx.collections.immutable.ImmutableMap

/**
 * Silences the warning raised by the unchecked cast of onBarClick to the chart's
 * ConsumptionBarItem callback type below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PagerScope.HeatingConsumptionChartContent(
    page: Int,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    pageItems: ImmutableMap<Int, HeatingPageItem?>?,
    onBarClick: (HeatingBarItem?) -> Unit,
    granularity: Granularity,
    showLabels: Boolean,
    onItemSelected: (Instant) -> Unit,
    hasEstimates: Boolean?) {
    // Currency always gives 2. Unit(GJ), Unit(MWH) and Unit(CUBIC_METER) give 3, and any other
    // unit gives 2. The unit is read from the dimension itself, not from deviceUnit.
    val decimalPrecision = remember(dataDimension, deviceUnit) {
        when (dataDimension) {
            is DataDimension.Currency -> 2
            is DataDimension.Unit -> {
                when (dataDimension.unit) {
                    DeviceUnit.CUBIC_METER -> 3
                    DeviceUnit.GJ -> 3
                    DeviceUnit.MWH -> 3
                    else -> 2
                }
            }
        }
    }

    // Items are null when pageItems is null, when the map has no entry for this page, or when that
    // entry is null.
    HistoryConsumptionBarChart(
            granularity = granularity,
            items = pageItems?.get(page)?.consumptionBarItems,
            onBarClick = onBarClick as (ConsumptionBarItem?) -> Unit,
            showLabels = showLabels,
            onSelected = null,
            onItemSelected = onItemSelected,
            showWattsEstimatedAction = hasEstimates,
            dataDimension = dataDimension,
            decimalPrecision = decimalPrecision
        )
}
