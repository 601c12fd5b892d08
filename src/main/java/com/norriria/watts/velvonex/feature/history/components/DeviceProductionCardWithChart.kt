/*
 * Wraps a paged production chart in a DeviceCard and connects the display's reset, next and
 * previous buttons to animated pager scrolls. The caller owns the PagerState and shares it with
 * DeviceProductionCardDisplay, so this composable only drives scrolling. When granularity changes,
 * the pager animates back to its current page.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.coroutines.launch

val ChartHeight = 260.dp

@Composable
internal fun DeviceProductionCardWithChart(
    data: ElectricityProductionHeaderData?,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit,
    pagerState: PagerState,
    isLoading: Boolean,
    granularity: Granularity,
    chart: @Composable PagerScope.(page: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Button callbacks are not composable, so they need this composition-bound scope to call the
    // suspending animateScrollToPage; the scope is cancelled when this leaves composition.
    val scope = rememberCoroutineScope()
    // Runs on first composition and again whenever granularity changes, cancelling any run still
    // in progress.
    LaunchedEffect(granularity) {
        pagerState.animateScrollToPage(pagerState.currentPage)
    }
    DeviceCard(
        isLoading = isLoading,
        modifier = modifier,
    ) {
        // Next and previous read currentPage at click time, so from page 3 they target 4 and 2;
        // reset always targets page 0.
        DeviceProductionCardDisplay(
            data = data,
            dataDimension = dataDimension,
            utilityUnit = deviceUnit,
            pagerState = pagerState,
            chart = chart,
            onResetButtonClick = { scope.launch { pagerState.animateScrollToPage(0) } },
            onNextButtonClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
            onPreviousButtonClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
            granularity = granularity,
        )
    }
}
