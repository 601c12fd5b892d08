/*
 * Renders a breakdown of an electricity price from LiveData UI state.
 * ElectricityPriceInDetailWidget observes the LiveData as Compose state and passes its current
 * value to ElectricityPriceInDetailWidgetContent, which wraps PriceOverviewContent in
 * WattsAppTheme. PriceBreakdownItem draws one row: a label, optional trailing content, and below
 * them a progress bar. ElectricityPriceAmountText is built for that trailing RowScope slot.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme
import java.math.BigDecimal

@Composable
fun ElectricityPriceInDetailWidget(
    uiState: LiveData<ElectricityPriceInDetailWidgetUiState>
) {
    // With no initial value, observeAsState yields null until the LiveData has emitted, which is
    // why the content composable takes a nullable state.
    val state = uiState.observeAsState()

    ElectricityPriceInDetailWidgetContent(
        state = state.value
    )
}

@Preview(
    name = "ElectricityPriceInDetailWidget"
)
@Composable
fun ElectricityPriceInDetailWidgetPreview() {
    // Feeds a fixed state straight into the content composable, so the preview needs no LiveData.
    ElectricityPriceInDetailWidgetContent(
        state = ElectricityPriceInDetailWidgetUiState(
            electricityPriceWithPricePlanMargin = 345.6,
            transportationPrice = 5445.9,
            taxesPrice = 34545.0,
            totalPriceWithPricePlanMargin = 34.5,
            electricityPriceWithPricePlanMarginPercentage0to1 = 0.23,
            transportationPricePercentage0to1 = 0.12,
            taxesPricePercentage0to1 = 0.999,
        ),
    )
}

@Composable
fun ElectricityPriceInDetailWidgetContent(
    state: ElectricityPriceInDetailWidgetUiState?
) {
    WattsAppTheme {
        PriceOverviewContent(
            state = state,
        )
    }
}

/**
 * Needs the RowScope receiver to use weight, so it can only be called inside a Row, such as the
 * content slot of PriceBreakdownItem.
 */
@Composable
fun RowScope.ElectricityPriceAmountText(
    modifier: Modifier = Modifier,
    amount: Double
) {
    AmountValueIndicatorText(
        modifier = modifier.weight(1f),
        amount = BigDecimal(amount.toString()),
        align = TextAlign.End
    )
}

@Composable
fun PriceBreakdownItem(
    modifier: Modifier = Modifier,
    amount: Double,
    label: String,
    content: @Composable RowScope.() -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight 2f here and 1f on ElectricityPriceAmountText, the label takes two thirds
            // of the row width and the amount takes one third.
            Text(
                modifier = Modifier.weight(2f),
                text = label,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light),
                color = colorResource(R.color.textPlaceholder),
                overflow = TextOverflow.Ellipsis
            )

            content()
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Here amount is read as a fraction of the bar, so 0.23 fills 23% of the width; it is not
        // a price.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp)),
            progress = amount.toFloat()
        )
    }
}
