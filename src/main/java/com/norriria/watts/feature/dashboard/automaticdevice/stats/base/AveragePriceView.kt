package com.norriria.watts.feature.dashboard.automaticdevice.stats.base

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.feature.measure.data.local.MeasureType

/**
 * The average price of the consumption shown in the graph details, in the converter's currency.
 * Nothing shows while there is no average price.
 */
@Composable
fun AveragePriceView(viewModel: BaseConsumptionGraphViewModel<*>) {
    val averagePrice by viewModel.currentAveragePrice.observeAsState()
    val price = averagePrice ?: return
    Text(
        text = "${stringResource(R.string.history_average_price_avg)} ${price.toPlainString()} ${viewModel.converter?.getUnitIsoCode(MeasureType.CURRENCY).orEmpty()}",
        style = MaterialTheme.typography.body2
    )
}
