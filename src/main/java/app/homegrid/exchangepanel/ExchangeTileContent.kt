package app.homegrid.exchangepanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.TextFitLambda
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.TileValueAndUnit
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitle
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.toTwoDecimalString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi

// Tile content of the exchange panel: variant 0 shows the grid import, any other variant the grid export.
internal class ExchangeTileContent(
    private val variant: Int,
    private val exchange: HomegridEnergyHistoryUi.ExchangeUi,
    private val valueState: MutableFloatState,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Only 0 selects the import layout; every other value, negative ones included, falls
        // through to export.
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(2.dp))
                    // weight(1f) gives this column all the height left after the spacer and the
                    // value row. That keeps the value pinned to the bottom of the tile however
                    // short the subtitles are.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(start = 5.dp),
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_direct_import,
                                exchange.gridImportDirectUsagePercentage,
                            ),
                        )
                        // remember has no keys, so this TextFitLambda is built once for this
                        // position in the composition. If the same position later gets a different
                        // valueState, the first one keeps being used. Only the second subtitle
                        // gets a textFit, and the export branch passes 9 here instead of 8.
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_battery_import,
                                exchange.gridImportToBatteryPercentage,
                            ),
                            textFit = remember { TextFitLambda(valueState, 8) },
                        )
                    }
                    // The sum goes through toTwoDecimalString and is always labelled in
                    // kilowatt-hours; the row has 4 dp start padding where the subtitles have 5
                    // dp.
                    TileValueAndUnit(
                        value = exchange.importSum.toTwoDecimalString(),
                        unit = stringResource(R.string.kilowatthour),
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(start = 5.dp),
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_exported_from_pv,
                                exchange.gridExportFromPvPercentage,
                            ),
                        )
                        // Both branches share the same valueState, so the import and export
                        // subtitles feed one fit value.
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_from_battery,
                                exchange.gridExportFromBatteryPercentage,
                            ),
                            textFit = remember { TextFitLambda(valueState, 9) },
                        )
                    }
                    TileValueAndUnit(
                        value = exchange.exportSum.toTwoDecimalString(),
                        unit = stringResource(R.string.kilowatthour),
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }
    }
}
