/*
 * Handles only daily price charts, as a narrower form of the pager selection effect. Once the
 * pager has settled, it clears loading and picks the hourly-price entry at the current page. It
 * then reports that entry's day, resets the other selection through onSelectionReset, and rewrites
 * the selected label. Any other state only clears loading.
 */
package com.norriria.watts.velvonex.feature.price

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.ZoneId

internal suspend fun PriceDayPageChangeEffect(
    pagerState: PagerState,
    onLoadingChanged: (Boolean) -> Unit,
    uiState: PriceScreenUiState,
    onDaySelected: (ChartDataItem.Day?) -> Unit,
    onSelectionReset: (Any?) -> Unit,
    context: Context,
    zoneId: ZoneId,
    selectedLabel: MutableState<String>
) {
    // Only react once the pager has settled on a page
    if (pagerState.currentPage == pagerState.targetPage) {
        // Runs before the type check, so loading ends for every state once the pager settles.
        onLoadingChanged(false)

        val readyState = uiState as? PriceScreenUiState.Ready
        if (readyState is PriceDay) {
            val hourlyList = readyState.dayWithHourlyPrices
            if (hourlyList != null) {
                // An index past the end of the list yields null, so nothing is reported and the
                // label keeps its old text.
                val item = hourlyList.getOrNull(pagerState.currentPage)
                if (item != null) {
                    onDaySelected(item.first)
                    onSelectionReset(null)
                    selectedLabel.value = chartDateLabel(item.first, context, zoneId)
                }
            }
        }
    }
}
