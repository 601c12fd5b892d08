/*
 * Builds a consumption card whose pager chart and toggle are laid out by
 * DeviceConsumptionCardContent inside a DeviceCard, with page indicators underneath. The caller
 * owns the PagerState. The same state feeds the chart pages, drives the indicator selection, and
 * is sent back to page 0 whenever the granularity changes. Indicator taps scroll the pager from a
 * coroutine tied to this composition. The toggle's checked state is turned into an animated alpha
 * that is passed down to the content.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import app.ui.composables3.DeviceConsumptionCardContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import kotlinx.coroutines.launch

@Composable
fun <CB : ConsumptionBreakdownType> DeviceConsumptionCardWithChart(
    cardLabel: String,
    @DrawableRes iconRes: Int,
    data: HeaderData<CB>?,
    dataDimension: DataDimension,
    info: AdditionalInfo?,
    pagerState: PagerState,
    isLoading: Boolean,
    isToggled: Boolean,
    isEnabled: Boolean,
    onToggleButtonClick: () -> Unit,
    toggleableButtonLabel: String,
    granularity: Granularity,
    unit: DeviceUnit?,
    chart: @Composable PagerScope.(page: Int) -> Unit,
    contentBelowChart: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
){
    // animateScrollToPage is a suspend function, so indicator click callbacks need a scope. This
    // one is cancelled when the card leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The alpha goes to 1 when toggled and to 0 when not. The State object itself is passed on,
    // not its current value, so the content decides where the animated value is read.
    val contentAlpha = animateFloatAsState(
        targetValue = if (isToggled) 1f else 0f,
        label = "Toggleable button alpha animation"
    )
    // Reset the pager whenever the granularity changes
    LaunchedEffect(granularity) { pagerState.scrollToPage(0) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeviceCard(isLoading) {
            // The call returns a ColumnScope extension, which is invoked here with the
            // DeviceCard's column scope as its receiver.
            DeviceConsumptionCardContent(
                headerData = data,
                dimension = dataDimension,
                deviceUnit = unit,
                deviceName = cardLabel,
                headerIndex = iconRes,
                additionalInfo = info,
                granularity = granularity,
                pagerState = pagerState,
                pageContent = chart,
                footerContent = contentBelowChart,
                checked = isToggled,
                enabled = isEnabled,
                label = toggleableButtonLabel,
                onToggle = onToggleButtonClick,
                alphaState = contentAlpha
            )(this)
        }
        // While loading, no indicators are shown, so only the shimmering card appears. Each tap
        // animates the pager to the tapped index.
        if (!isLoading) {
            VelvoNexPageIndicators(
                selectedIndex = pagerState.currentPage,
                pageCount = pagerState.pageCount,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterHorizontally)
            ) { index ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
}

/**
 * A fixed 260 dp card height, exposed at top level in this package.
 */
val CardHeight = 260.dp
