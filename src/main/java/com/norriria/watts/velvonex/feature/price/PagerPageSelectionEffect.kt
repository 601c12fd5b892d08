/*
 * Keeps the chart selection in step with the pager once a swipe has settled. It clears the loading
 * flag, finds the entry at the current page in whichever ready state is shown, and reports that
 * entry through the callbacks. It also rewrites the shared selected label. Day states select a day
 * and clear a finer selection, while month states select a month and clear the day. Nothing is
 * reported while the current and target pages differ, and a page with no entry leaves every
 * selection and the label untouched.
 */
package com.norriria.watts.velvonex.feature.price

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.ZoneId

internal suspend fun PagerPageSelectionEffect(
    pagerState: PagerState,
    onLoadingChanged: (Boolean) -> Unit,
    uiState: PriceScreenUiState,
    onDaySelected: (ChartDataItem.Day?) -> Unit,
    onSelectionReset: (Any?) -> Unit,
    context: Context,
    zoneId: ZoneId,
    selectedLabel: MutableState<String>,
    onHourSelected: (Any?) -> Unit,
    onMonthSelected: (MonthPrices) -> Unit,
    onMonthCo2Selected: (MonthCo2) -> Unit
) {
    // Only react once the pager has settled on a page
    if (pagerState.currentPage == pagerState.targetPage) {
        // Loading is cleared before the state check, so it turns off even when the state is not
        // Ready.
        onLoadingChanged(false)

        val readyState = uiState as? PriceScreenUiState.Ready
        // A non-Ready state stops here after loading is cleared, and Ready subtypes not matched
        // below fall through with no callback.
        if (readyState != null) {
            when (readyState) {
                is Co2Day -> {
                    // The page index maps directly onto the list. For example, page 2 of three
                    // entries picks the third, while page 3 gives null and nothing is reported.
                    val item = readyState.hourlyCo2.getOrNull(pagerState.currentPage)
                    if (item != null) {
                        onDaySelected(item.first)
                        // CO2 days reset through onSelectionReset, while price days below reset
                        // through onHourSelected instead.
                        onSelectionReset(null)
                        selectedLabel.value = chartDateLabel(item.first, context, zoneId)
                    }
                }
                is PriceDay -> {
                    val hourlyList = readyState.dayWithHourlyPrices
                    // A null hourly list skips selection, just as an out-of-range page does.
                    if (hourlyList != null) {
                        val item = hourlyList.getOrNull(pagerState.currentPage)
                        if (item != null) {
                            onDaySelected(item.first)
                            onHourSelected(null)
                            selectedLabel.value = chartDateLabel(item.first, context, zoneId)
                        }
                    }
                }
                is PriceMonth -> {
                    val monthItem = readyState.months.getOrNull(pagerState.currentPage)
                    if (monthItem != null) {
                        onMonthSelected(monthItem)
                        // Picking a month clears any day chosen on a daily chart.
                        onDaySelected(null)
                        // Month labels use the overload that takes only the zone, not the context
                        // used for day labels.
                        selectedLabel.value = chartDateLabel(monthItem.month, zoneId)
                    }
                }
                is Co2Month -> {
                    val monthItem = readyState.months.getOrNull(pagerState.currentPage)
                    if (monthItem != null) {
                        onMonthCo2Selected(monthItem)
                        onDaySelected(null)
                        selectedLabel.value = chartDateLabel(monthItem.month, zoneId)
                    }
                }
            }
        }
    }
}
