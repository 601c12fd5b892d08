package com.norriria.watts.velvonex.feature.insight.ui.heating

import androidx.compose.foundation.layout.PaddingValues
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope

/**
 * granularity is passed on as a lambda, so the current value is read only where the header or
 * content calls it.
 */
fun InsightsPagerScope.heatingPage(
    viewModel: HeatingInsightViewModel,
    granularity: () -> Granularity,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    widgetPaddingValues: PaddingValues,
) {
    // The first lambda draws the header and the second the scrolling content.
    this.page(
        {
            HeatingInsightHeader(viewModel, granularity)
        },
        {
            // pageScrollState and modifier are not parameters of heatingPage; they come from the
            // scope of the page lambda.
            HeatingInsightScreenContent(
                viewModel = viewModel,
                granularity = granularity,
                widgetPaddingValues = widgetPaddingValues,
                pageScrollState = pageScrollState,
                modifier = modifier,
                onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
                onAddMeterClick = onAddMeterClick,
                onPerformanceWidgetClick = onPerformanceWidgetClick
            )
        }
    )
}
