/*
 * Provides two content lambdas for AnimatedVisibility scopes that render a day's price breakdown.
 * Both take priceBreakdownData only from a PriceDay state and emit nothing for any other state or
 * when that data is null. They differ in layout: a centered row under a 1 dp spacer for the
 * footer, versus a full-width column under a 16 dp spacer. Both are capped at 300 dp height and
 * padded horizontally by the theme's medium spacing.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownColumn
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownRow
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState

// Footer content: price breakdown as a row, shown only for a day with breakdown data.
internal fun footerPriceBreakdownContent(
    screenState: PriceScreenUiState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val priceBreakdownData = (screenState as? PriceDay)?.priceBreakdownData

    if (priceBreakdownData != null) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(1.dp))
            // The height cap keeps a long breakdown from making the footer taller than 300 dp.
            PriceBreakdownRow(
                breakdownData = priceBreakdownData,
                modifier = Modifier
                    .heightIn(max = 300.dp)
                    .padding(horizontal = VelvoNexTheme.spacing.m)
            )
        }
    }
}

// Price screen content: price breakdown as a column, shown only for a day with breakdown data.
internal fun priceScreenBreakdownContent(
    screenState: PriceScreenUiState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val priceBreakdownData = (screenState as? PriceDay)?.priceBreakdownData

    if (priceBreakdownData != null) {
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            // fillMaxWidth lets the column span the available width, unlike the centered footer
            // row, which keeps its own width.
            PriceBreakdownColumn(
                breakdownData = priceBreakdownData,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 300.dp)
                    .padding(horizontal = VelvoNexTheme.spacing.m)
            )
        }
    }
}
