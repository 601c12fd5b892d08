/*
 * Adds the district heating page to the insights pager, with a header slot showing the shared
 * insight title and a content slot built from the common utility widgets. The content collects the
 * ViewModel's utilisation state and hands UtilityWidgets an extra block with the utilisation
 * widget and, when any temperature is known, the temperature tiles. Granularity travels as a
 * lambda, so each callee reads its current value when it invokes it.
 */
package com.norriria.watts.velvonex.feature.insight.ui.heating

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.components.BravaVanWidget
import com.norriria.watts.velvonex.feature.insight.components.TemperatureTiles
import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContent
import com.norriria.watts.velvonex.feature.insight.ui.InsightTitle
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope
import com.norriria.watts.velvonex.feature.insight.ui.UtilityWidgets

/**
 * Extension on the pager scope, so it can only be called inside an insights pager; it draws
 * nothing itself and only registers the two slots.
 */
fun InsightsPagerScope.heatingPage(
    viewModel: HeatingInsightViewModel,
    granularity: () -> Granularity,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
    onNavigateToEnerginetOnboarding: () -> Unit,
    widgetPaddingValues: PaddingValues,
) {
    this.page(
        {
            HeatingInsightHeader(viewModel, granularity)
        },
        {
            // The content slot runs in a ColumnScope, which HeatingInsightScreenContent needs as
            // its receiver.
            HeatingInsightScreenContent(
                viewModel = viewModel,
                granularity = granularity,
                widgetPaddingValues = widgetPaddingValues,
                onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
                onAddMeterClick = onAddMeterClick,
                onPerformanceWidgetClick = onPerformanceWidgetClick
            )
        }
    )
}

// The heating amulet.
@Composable
private fun HeatingInsightHeader(
    viewModel: HeatingInsightViewModel,
    granularity: () -> Granularity,
) {
    InsightTitle(viewModel, granularity)
}

/**
 * The heating widgets: those of every utility page, with the utilisation of the district heating
 * and its average temperatures after the tiles. The provider is shown with or without a meter.
 */
@Composable
private fun ColumnScope.HeatingInsightScreenContent(
    viewModel: HeatingInsightViewModel,
    granularity: () -> Granularity,
    widgetPaddingValues: PaddingValues,
    onNavigateToEnerginetOnboarding: () -> Unit,
    onAddMeterClick: () -> Unit,
    onPerformanceWidgetClick: (UtilityType, Granularity) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED; the first value is null, so the
    // utilisation block shows nothing until the ViewModel emits.
    val bravaVan by viewModel.bravaVan.collectAsStateWithLifecycle()
    // The same padding serves the performance container and every widget; tileUnit and
    // expectedForTiles are identity functions, so tile values pass through unchanged.
    UtilityWidgets(
        viewModel = viewModel,
        granularity = granularity,
        performanceContainerPaddingValues = widgetPaddingValues,
        widgetPaddingValues = widgetPaddingValues,
        onNavigateToEnerginetOnboarding = onNavigateToEnerginetOnboarding,
        onAddMeterClick = onAddMeterClick,
        onPerformanceWidgetClick = onPerformanceWidgetClick,
        tileUnit = { it },
        expectedForTiles = { it },
        showProviderWithoutMeter = true,
    ) {
        WidgetAnimatedContent(
            bravaVan,
            Modifier.padding(widgetPaddingValues),
            label = "Heating utilisation animated content",
        ) { utilisation ->
            if (utilisation != null) {
                // A null utilisation leaves the animated slot empty.
                Column(Modifier.fillMaxWidth()) {
                    BravaVanWidget(utilisation.statusValue, utilisation.status)
                    // The average temperatures follow when at least one of them is known
                    if (utilisation.inletTemperature != null || utilisation.outletTemperature != null || utilisation.expectedOutletTemperature != null) {
                        // The 12 dp gap comes only with the tiles, so a lone widget has no
                        // trailing space.
                        Spacer(Modifier.height(12.dp))
                        // Any of the three may still be null here; example: with only the inlet
                        // temperature known, the condition above holds and all three values, two
                        // of them null, are passed on.
                        TemperatureTiles(utilisation.inletTemperature, utilisation.outletTemperature, utilisation.expectedOutletTemperature)
                    }
                }
            }
        }
    }
}
