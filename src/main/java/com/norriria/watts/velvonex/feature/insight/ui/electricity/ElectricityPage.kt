/*
 * Registers the electricity page on the insights pager by handing `page` two composable slots. The
 * amulet slot switches between the live-card promotion and the insight title. The widgets slot
 * builds on the shared utility widgets and adds the price, CO2 and cost forecast widgets. Every
 * value is read from flows on ElectricityInsightViewModel with collectAsStateWithLifecycle, so
 * collection follows the host lifecycle. Navigation leaves the page only through the callbacks
 * passed in, and granularity is passed on as a lambda rather than as a resolved value.
 */
package com.norriria.watts.velvonex.feature.insight.ui.electricity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.components.Co2Widget
import com.norriria.watts.velvonex.feature.insight.components.ForecastWidget
import com.norriria.watts.velvonex.feature.insight.components.NortaVelWidget
import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContent
import com.norriria.watts.velvonex.feature.insight.ui.InsightTitle
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope
import com.norriria.watts.velvonex.feature.insight.ui.UtilityWidgets

/**
 * The callbacks are threaded unchanged to the slots; onNavigateToEnerginetOnboarding reaches the
 * widgets under the name onFindDataClick.
 */
fun InsightsPagerScope.electricityPage(
    viewModel: ElectricityInsightViewModel,
    granularity: () -> Granularity,
    onPricesWidgetClick: () -> Unit,
    onCo2WidgetClick: () -> Unit,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    onAddValtaNexClick: () -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    widgetPaddingValues: PaddingValues,
) {
    // Both slot lambdas are handed to `page` as they are, so `page` controls when and where each
    // one is composed.
    page(
        amulet = {
            ElectricityInsightContent(
                viewModel = viewModel,
                granularity = granularity,
                onAddValtaNexClick = onAddValtaNexClick
            )
        },
        widgets = {
            ElectricityInsightAppBar(
                viewModel = viewModel,
                granularity = granularity,
                widgetPaddingValues = widgetPaddingValues,
                onFindDataClick = onNavigateToEnerginetOnboarding,
                onAddMeterClick = onAddMeterClick,
                onPricesWidgetClick = onPricesWidgetClick,
                onCo2WidgetClick = onCo2WidgetClick,
                onPerformanceWidgetClick = onPerformanceWidgetClick,
            )
        }
    )
}

// The electricity amulet, or the promotion of the live card while it is offered.
@Composable
private fun ElectricityInsightContent(
    viewModel: ElectricityInsightViewModel,
    granularity: () -> Granularity,
    onAddValtaNexClick: () -> Unit,
) {
    // Read through `by`, so each new value of the flow recomposes this function and picks the
    // branch again.
    val showPromotion by viewModel.showValtaNexPromotion.collectAsStateWithLifecycle()
    // The branch is chosen from the lambda's own argument rather than from showPromotion, which
    // ties each branch to the value it was composed for.
    WidgetAnimatedContent(showPromotion, label = "Electricity amulet or live card promotion") { isPromotionShown ->
        if (isPromotionShown) {
            InsightsValtaNexPromotion(onAddValtaNexClick, Modifier.fillMaxSize())
        } else {
            InsightTitle(viewModel, granularity)
        }
    }
}

/**
 * The electricity widgets: those of every utility page with, while a meter exists, the spot price,
 * CO2 and cost forecast widgets after the tiles. The provider is shown with or without a meter.
 */
@Composable
private fun ColumnScope.ElectricityInsightAppBar(
    viewModel: ElectricityInsightViewModel,
    granularity: () -> Granularity,
    widgetPaddingValues: PaddingValues,
    onFindDataClick: () -> Unit,
    onAddMeterClick: () -> Unit,
    onPricesWidgetClick: () -> Unit,
    onCo2WidgetClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
) {
    // All nine flows are collected here, outside the trailing lambda, so a new value from any of
    // them recomposes this whole function.
    val pricePlanType by viewModel.currentPricePlanType.collectAsStateWithLifecycle()
    val futurePricePoints by viewModel.futurePricePoints.collectAsStateWithLifecycle()
    val currentPrice by viewModel.currentPrice.collectAsStateWithLifecycle()
    val averagePriceToday by viewModel.averagePriceToday.collectAsStateWithLifecycle()
    val co2InHours by viewModel.co2InHours.collectAsStateWithLifecycle()
    val currentCo2Today by viewModel.currentCo2Today.collectAsStateWithLifecycle()
    val averageCo2Today by viewModel.averageCo2Today.collectAsStateWithLifecycle()
    val costForecast by viewModel.costForecast.collectAsStateWithLifecycle()
    val currentHour by viewModel.currentHour.collectAsStateWithLifecycle()
    // The identity lambdas pass tile units and expected values through unchanged. The trailing
    // block holds only the widgets specific to electricity.
    UtilityWidgets(
        viewModel = viewModel,
        granularity = granularity,
        performanceContainerPaddingValues = widgetPaddingValues,
        widgetPaddingValues = widgetPaddingValues,
        onNavigateToEnerginetOnboarding = onFindDataClick,
        onAddMeterClick = onAddMeterClick,
        onPerformanceWidgetClick = onPerformanceWidgetClick,
        tileUnit = { it },
        expectedForTiles = { it },
        showProviderWithoutMeter = true,
    ) {
        Spacer(Modifier.height(WidgetSpacing))
        // The plan type is unwrapped only from Result.Success; while it is loading or has failed,
        // the widget receives null.
        NortaVelWidget(
            type = (pricePlanType as? Result.Success)?.data,
            futurePricePoints = futurePricePoints,
            currentPrice = currentPrice,
            averagePrice = averagePriceToday,
            onWidgetClick = onPricesWidgetClick,
            modifier = Modifier.padding(widgetPaddingValues),
        )
        Spacer(Modifier.height(WidgetSpacing))
        // The CO2 hourly series is passed into a parameter named futurePricePoints, the same name
        // the price widget uses for its price series.
        Co2Widget(
            futurePricePoints = co2InHours,
            currentCo2 = currentCo2Today,
            averageCo2 = averageCo2Today,
            onWidgetClick = onCo2WidgetClick,
            modifier = Modifier.padding(widgetPaddingValues),
        )
        // Only Result.Success draws ForecastWidget; any other state leaves this slot empty. Unlike
        // the two widgets above, no spacer precedes it.
        WidgetAnimatedContent(costForecast) { forecast ->
            if (forecast is Result.Success) {
                ForecastWidget(forecast.data, currentHour, Modifier.padding(widgetPaddingValues))
            }
        }
    }
}

/**
 * Vertical gap placed before the price widget and between the price and CO2 widgets.
 */
private val WidgetSpacing = 12.dp
