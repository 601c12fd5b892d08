package com.norriria.watts.velvonex.feature.insight.ui.electricity

import androidx.compose.foundation.layout.PaddingValues
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope

/**
 * Adds the electricity tab to the insights pager. Granularity is passed as a function, so each
 * composable reads the current value when it runs rather than receiving a fixed copy.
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
    // The app bar content receives spaceExceedingAppBar as its modifier and passes it to
    // ElectricityInsightAppBar unchanged.
    page(
        screenContent = {
            ElectricityInsightContent(
                viewModel = viewModel,
                granularity = granularity,
                onAddValtaNexClick = onAddValtaNexClick
            )
        },
        appBarPlacementContent = { spaceExceedingAppBar ->
            ElectricityInsightAppBar(
                viewModel = viewModel,
                granularity = granularity,
                widgetPaddingValues = widgetPaddingValues,
                onFindDataClick = onNavigateToEnerginetOnboarding,
                onAddMeterClick = onAddMeterClick,
                onPricesWidgetClick = onPricesWidgetClick,
                onCo2WidgetClick = onCo2WidgetClick,
                onPerformanceWidgetClick = onPerformanceWidgetClick,
                modifier = spaceExceedingAppBar
            )
        }
    )
}
