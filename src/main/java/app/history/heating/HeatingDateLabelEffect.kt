/*
 * Sends onLabelChanged the date label of the selected heating page. The label is built by
 * dateLabel from the page time, the current data dimension and the granularity. An empty string is
 * sent when no page is selected.
 */
package app.history.heating

import androidx.compose.runtime.State

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.dateLabel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension

internal suspend fun heatingDateLabelEffect(
    selectedPageState: State<HeatingPageItem?>,
    dataDimensionState: State<DataDimension>,
    granularityState: State<Granularity>,
    onLabelChanged: (String) -> Unit
) {
    // Each State is read once, at call time, so the label is a snapshot and only a new call picks
    // up later changes.
    onLabelChanged(
        selectedPageState.value?.let {
            dateLabel(
                it.time,
                dataDimensionState.value,
                granularityState.value
            )
        } ?: ""
    )
}
