/*
 * Renders one exchange-panel tile from an ExchangeUi model as two percentage subtitles above a
 * kilowatt-hour total, with the constructor's variant choosing either the import fields or the
 * export fields. Both branches build the same layout and differ only in their strings and values.
 * The MutableFloatState is passed in and shared with whoever holds the same object. It is written
 * only from the second subtitle's layout callback, and only from 1 to 2, so here it acts as a
 * one-way flag that text overflowed.
 */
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
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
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
    /**
     * Declared as an operator so a caller can write content(scope) instead of naming a method; it
     * must run inside composition because it calls other composables.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Only an exact 0 selects the import layout; every other value, such as 1 or -1, falls to
        // the export branch.
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A fixed 2 dp gap above the subtitles, outside the weighted column, so it is
                    // never squeezed.
                    Spacer(modifier = Modifier.height(2.dp))
                    // weight(1f) gives this column all height left after the spacer and the value
                    // row are measured, which pins TileValueAndUnit to the bottom of the tile.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(start = 5.dp),
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The percentage is passed as a format argument, so the resource string
                        // decides where and how it appears.
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_direct_import,
                                exchange.gridImportDirectUsagePercentage,
                            ),
                        )
                        // Only the second subtitle reports its layout: an overflow raises the
                        // shared value from 1 to 2, once.
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_battery_import,
                                exchange.gridImportToBatteryPercentage,
                            ),
                            onTextLayout = { layout: TextLayoutResult ->
                                if (layout.hasVisualOverflow && valueState.floatValue == 1f) valueState.floatValue = 2f
                            },
                        )
                    }
                    // The total is formatted by toTwoDecimalString and sits 1 dp further left than
                    // the subtitles, whose column has 5 dp start padding.
                    TileValueAndUnit(
                        value = exchange.importSum.toTwoDecimalString(),
                        unit = stringResource(R.string.kilowatthour),
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
            else -> {
                // This branch mirrors the import layout line for line, so a spacing or alignment
                // change must be made in both branches.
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
                        // The guard works as in the import branch. If the state holds 0 or is
                        // already 2, an overflow changes nothing, and nothing here sets it back to
                        // 1.
                        TileSubtitle(
                            text = stringResource(
                                R.string.tile_from_battery,
                                exchange.gridExportFromBatteryPercentage,
                            ),
                            onTextLayout = { layout: TextLayoutResult ->
                                if (layout.hasVisualOverflow && valueState.floatValue == 1f) valueState.floatValue = 2f
                            },
                        )
                    }
                    // Shows exportSum, formatted and padded exactly like the import total.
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
