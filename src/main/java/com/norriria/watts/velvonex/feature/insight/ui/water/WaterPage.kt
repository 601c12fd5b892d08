/*
 * Adds the water page to the insights pager, filling the amulet slot with InsightTitle and the
 * widgets slot with InsightContent, both driven by the same WaterInsightViewModel and granularity
 * supplier, while the click and navigation callbacks pass through to InsightContent unchanged.
 */
package com.norriria.watts.velvonex.feature.insight.ui.water

import androidx.compose.foundation.layout.PaddingValues
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.InsightContent
import com.norriria.watts.velvonex.feature.insight.ui.InsightTitle
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope

internal fun InsightsPagerScope.waterPage(
    viewModel: WaterInsightViewModel,
    granularity: () -> Granularity,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    widgetPaddingValues: PaddingValues,
) {
    // widgetPaddingValues is used for both the performance container padding and the widget
    // padding, so the two stay equal; granularity is passed as a function, so each caller reads
    // the value when it invokes it.
    page(
        amulet = { InsightTitle(viewModel = viewModel, granularity = granularity) },
        widgets = {
            InsightContent(
                viewModel = viewModel,
                granularity = granularity,
                performanceContainerPaddingValues = widgetPaddingValues,
                widgetPaddingValues = widgetPaddingValues,
                onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
                onAddMeterClick = onAddMeterClick,
                onPerformanceWidgetClick = onPerformanceWidgetClick,
            )
        }
    )
}
