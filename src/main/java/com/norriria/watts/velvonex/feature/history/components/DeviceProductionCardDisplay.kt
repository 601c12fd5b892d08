/*
 * Declared as an extension on ColumnScope, so the header, pager and button row go straight into
 * the caller's Column instead of a new one. The caller owns pagerState and all three button
 * callbacks. This code only reads currentPage and pageCount to enable the buttons, and chart draws
 * each page. A null data leaves every header value null.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.model.DataDimension

// Body of the production card: header, the paged chart (page 0, the latest, at the trailing end)
// and buttons to page back, forward and to the latest page.
@Composable
internal fun ColumnScope.DeviceProductionCardDisplay(
    data: ElectricityProductionHeaderData?,
    dataDimension: DataDimension,
    utilityUnit: DeviceUnit,
    pagerState: PagerState,
    chart: @Composable PagerScope.(page: Int) -> Unit,
    onResetButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
    onPreviousButtonClick: () -> Unit,
    granularity: Granularity,
) {
    // The when covers every DataDimension subtype, so adding a subtype fails to compile here until
    // it is given a unit. Values in money show the currency string; otherwise the dimension's own
    // unit label is shown.
    val unitLabel = when (dataDimension) {
        is DataDimension.Unit -> dataDimension.unit.label()
        is DataDimension.Currency -> stringResource(R.string.currency_unit)
    }
    // The average-price unit is joined as the currency string, a slash and utilityUnit's label. It
    // does not depend on dataDimension, so it stays per-unit even when the main value is in
    // currency.
    DeviceProductionHeader(
        value = data?.mainValue,
        mainValueUnit = unitLabel,
        interval = data?.priceInterval,
        price = data?.averagePrice,
        averagePriceUnit = stringResource(R.string.currency_unit) + "/" + utilityUnit.label(),
        granularity = granularity,
        modifier = Modifier.padding(horizontal = 8.dp),
    )
    // A fixed 8 dp gap separates the header from the chart.
    Spacer(Modifier.height(8.dp))
    // reverseLayout puts page 0 at the trailing end, so swiping toward the start reaches higher
    // page numbers. beyondViewportPageCount keeps up to 3 pages on each side composed, so
    // neighbouring charts are ready before they scroll in.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.height(CardHeight).fillMaxWidth(),
        beyondViewportPageCount = 3,
        reverseLayout = true,
        pageContent = chart,
    )
    // Worked case with 5 pages: on page 2 all three buttons are enabled. On page 4 the left
    // chevron is off, because 4 is not below 5 - 1. On page 0 only the left chevron is on.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pages count backwards in time, so the next page is the older one on the left.
        VelvoNexIconButton(
            onClick = onNextButtonClick,
            iconRes = R.drawable.wds_ic_chevron_left,
            enabled = pagerState.currentPage < pagerState.pageCount - 1,
        )
        // The reset button and the right chevron share one condition: off on page 0, the latest
        // page, and on everywhere else.
        VelvoNexSlimButton(
            text = stringResource(R.string.history_back_to_latest),
            onClick = onResetButtonClick,
            enabled = pagerState.currentPage > 0,
        )
        // The callback decides how far to move; this code only disables the button on page 0.
        VelvoNexIconButton(
            onClick = onPreviousButtonClick,
            iconRes = R.drawable.ic_chevron_right,
            enabled = pagerState.currentPage > 0,
        )
    }
}
