/*
 * Reports a date label for the current water page: it formats the page's time with the current
 * granularity and unit system through dateLabel. When there is no page item, it sends an empty
 * string instead.
 */
package ui.lambdas

import androidx.compose.runtime.State

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.dateLabel
import com.norriria.watts.velvonex.feature.history.water.model.WaterPageItem

internal fun WaterDateLabelEffect(
    onDateLabel: (String) -> Unit,
    pageItemState: State<WaterPageItem?>,
    granularityState: State<Granularity>,
    unitSystemState: State<DeviceUnit>
) {
    val pageItem = pageItemState.value
    if (pageItem != null) {
        val label = pageItem.time.dateLabel(
            granularity = granularityState.value,
            unitSystem = unitSystemState.value
        )
        onDateLabel(label)
    } else {
        onDateLabel("")
    }
}
