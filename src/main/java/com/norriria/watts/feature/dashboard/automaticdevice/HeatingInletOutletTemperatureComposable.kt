/*
 * Draws one dashboard list item in Compose. The widget reads its numbers from the item's bravaVan
 * data and sends a tap back through the adapter's onWidgetSelected callback. Each temperature is a
 * column with a label over a value rounded to whole degrees, and a dash stands in for a missing
 * value.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The heating inlet/outlet temperature widget of the dashboard list: the average inlet and outlet
 * temperatures, and the expected outlet temperature when there is one. A tap opens the widget.
 */
@Composable
fun HeatingInletOutletTemperatureComposable(
    widget: DashboardWidgetItem,
    adapter: DashboardWidgetsAdapter,
) {
    // Any other widget type draws nothing rather than failing, so the caller can pass any item.
    val model = widget as? DashboardWidgetItem.HeatingInletOutletTemperature ?: return
    WattsAppTheme {
        // Because clickable comes before padding, the tap area spans the whole row, padding
        // included.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { adapter.onWidgetSelected?.invoke(model) }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Temperature(R.string.heating_utilisation_house_in, model.bravaVan.avgInletTemp)
            Temperature(R.string.heating_utilisation_house_out, model.bravaVan.avgOutletTemp)
            // When there is no expected outlet temperature only two columns show, and SpaceEvenly
            // spreads them over the row.
            model.bravaVan.avgExpectedOutletTemp?.let {
                Temperature(R.string.heating_utilisation_monitor, it)
            }
        }
    }
}

@Composable
private fun Temperature(@StringRes label: Int, temperature: BigDecimal?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(label))
        Text(
            text = temperature?.let {
                // Rounds half up to a whole degree, so 21.5 shows as "22" and 21.49 as "21", each
                // followed by the Celsius abbreviation; a null temperature skips this and shows
                // "-".
                it.setScale(0, RoundingMode.HALF_UP).toPlainString() + stringResource(R.string.degree_celsius_abbr)
            } ?: "-"
        )
    }
}
