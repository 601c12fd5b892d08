/*
 * Renders one battery tile inside a caller's box, choosing between charge and discharge figures by
 * an integer kind. Both branches build the same layout: a small top gap, a weighted column of two
 * formatted percentage lines, and a total with its unit at the bottom. The caller owns
 * textWidthState, and the second subtitle line is the only way this content feeds back into the
 * caller's sizing.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.TileValueAndUnit
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitle
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.toTwoDecimalString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi

/**
 * Content of a battery tile: kind 0 shows the charge figures, any other kind the discharge figures.
 */
@Composable
fun BoxScope.BatteryPanelTileContent(
    battery: HomegridEnergyHistoryUi.BatteryUi,
    textWidthState: MutableFloatState,
    kind: Int
) {
    // Any kind other than 0, including negative or unknown values, falls into the discharge
    // branch, so a new kind would show discharge figures unless a case is added here.
    when (kind) {
        0 -> {
            // fillMaxSize lets this column take the whole box, so the weighted block below can
            // push the total to the bottom edge.
            Column(modifier = Modifier.fillMaxSize()) {
                // The 2dp gap is unweighted, so it is measured before the weighted column receives
                // the remaining height.
                Spacer(Modifier.height(2.dp))
                // weight(1f) gives this column whatever height is left after the spacer and the
                // total row, so the subtitles absorb any slack and the total stays anchored below
                // them.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 5.dp),
                    verticalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    // stringResource formats the resource string with the percentage as its
                    // argument; this line has no onTextLayout, so its overflow never changes the
                    // shared state.
                    TileSubtitle(stringResource(2131952370, battery.chargeFromPvProductionPercentage))
                    // Only this second line reports its layout: an overflow raises the caller's
                    // tile weight from 1 to 2, once, as the other panels' tiles do.
                    TileSubtitle(
                        stringResource(2131952369, battery.chargeFromGridPercentage),
                        onTextLayout = { layout: TextLayoutResult ->
                            if (layout.hasVisualOverflow && textWidthState.floatValue == 1f) textWidthState.floatValue = 2f
                        }
                    )
                }
                // The unit resource is the same one the discharge branch uses; the 4dp start inset
                // is one less than the subtitles' 5dp.
                TileValueAndUnit(
                    battery.chargeSum.toTwoDecimalString(),
                    stringResource(2131952241),
                    Modifier.padding(start = 4.dp)
                )
            }
        }
        else -> {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(Modifier.height(2.dp))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 5.dp),
                    verticalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    // Formatted the same way as in the charge branch, here with the share of
                    // discharge going to consumption.
                    TileSubtitle(stringResource(2131952372, battery.dischargeToConsumptionPercentage))
                    // As in the charge branch, only this line reports, so both kinds feed the
                    // same state.
                    TileSubtitle(
                        stringResource(2131952373, battery.dischargeToGridPercentage),
                        onTextLayout = { layout: TextLayoutResult ->
                            if (layout.hasVisualOverflow && textWidthState.floatValue == 1f) textWidthState.floatValue = 2f
                        }
                    )
                }
                // Shows the discharge total with the unit resource it shares with the charge
                // branch.
                TileValueAndUnit(
                    battery.dischargeSum.toTwoDecimalString(),
                    stringResource(2131952241),
                    Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}
