/*
 * Wraps ChartScrollSpec.performAutoScroll in a suspending CoroutineScope lambda that captures the
 * start and end entry models and the scroll state, so it can be launched later.
 */
package app.chart.ui

import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollSpec
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import kotlinx.coroutines.CoroutineScope

fun autoScroll(
    scrollSpec: ChartScrollSpec,
    startModel: ChartEntryModel?,
    endModel: ChartEntryModel?,
    scrollState: ChartScrollState,
): suspend CoroutineScope.() -> Unit = {
    scrollSpec.performAutoScroll(startModel, endModel, scrollState)
}
